/*
 * Shows the signed-in user's name and phone from saved login preferences, loads their picture from
 * the "userprofile" records, and lets them pick and upload a new one. Clicking the picture asks
 * for storage read permission and opens an image chooser with request 101; onActivityResult keeps
 * the URI and decodes it into a preview. The upload button sends imageUri to a timestamped child
 * of the storage root, with UploadTask and UploadProgressListener sharing one ProgressDialog.
 * onStart attaches a listener to the user's record that loads "uimage" into the view, and onStop
 * removes that same listener, so the two must stay paired.
 */
package com.dradadex.navuapp;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import b.b.c.j;

import c.b.a.h_2;
import c.g.b.d0.a0;
import c.g.b.d0.s;
import c.g.b.d0.z;
import c.g.b.r.d_2;
import c.g.b.r.e_2;
import c.g.b.r.i;
import c.g.b.r.k;
import c.g.b.r.o;
import c.g.b.r.q;
import c.g.b.r.u.s0;
import app.profile.UploadProgressListener;
import app.profile.UploadTask;

import com.google.firebase.auth.FirebaseAuth;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.InputStream;
import java.util.HashMap;

public class profile extends j {
    public CircleImageView profilePic;
    public Button uploadButton;
    public TextView nameText,phoneText;
    /**
     * Handle to the "userprofile" path built in onCreate; onStart and onStop both derive the
     * current user's child from it.
     */
    public i userProfileRef;
    public z storageRef;

    /**
     * Refreshed from FirebaseAuth in onCreate and again in onStart; onStop reuses the value set
     * last, so it removes the listener from the same child it was added to.
     */
    public String userId = "";
    /**
     * Keeps the exact listener instance added in onStart, because onStop can only remove that same
     * object.
     */
    public q profileListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //==================initialize views===================//
        nameText = findViewById(R.id.pfullname);
        phoneText = findViewById(R.id.pphone);
        profilePic = findViewById(R.id.profile_pic);
        uploadButton = findViewById(R.id.upload_pic);
        //=========================================================//
        userId = FirebaseAuth.getInstance().f.h0();
        userProfileRef= k.b().c().j("userprofile");
        //===================================================================//
        storageRef = s.a().c();
        //===========================================================================//
        //===retrieve data from storage===//
        SharedPreferences userDetail=getSharedPreferences("userLoginSession",MODE_PRIVATE);
        HashMap<String,String> userSession=new HashMap<>();
        userSession.put("name",userDetail.getString("name",null));
        userSession.put("phone",userDetail.getString("phone",null));
        userSession.put("password",userDetail.getString("password",null));
        String fullname=userSession.get("name");
        String phonenumber=userSession.get("phone");
        //===end of retrive data from storage===//

        //===set data in your profile========//
        nameText.setText(fullname);
        phoneText.setText(phonenumber);

        //when profile image clicked
        profilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dexter.withContext(getApplicationContext())
                        .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                //=====code for get image from document==//
                                Intent intent=new Intent();
                                intent.setType("image/*");
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                // The chooser wrapper lets the user choose which app supplies the
                                // image; the result still arrives with request code 101.
                                startActivityForResult(Intent.createChooser(intent,"Please Select File"),101);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        });

        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no picture picked yet there is nothing to upload.
                if (imageUri == null) {
                    Toast.makeText(getApplicationContext(), "Please select an image", Toast.LENGTH_SHORT).show();
                    return;
                }

                final ProgressDialog pd = new ProgressDialog(profile.this);
                pd.setTitle("File Uploader");
                pd.show();
                // The name has no extension, only a millisecond timestamp, e.g. time 123456 gives
                // "profileimages/img123456".
                z uploader = storageRef.d("profileimages/img" + System.currentTimeMillis());
                // imageUri is set only by a confirmed pick in onActivityResult.
                a0 uploadTask = uploader.k(imageUri);

                // The dialog is passed to both listeners; UploadTask closes it on failure, and this
                // click handler never dismisses it itself.
                UploadTask uploadListener = new UploadTask(profile.this,uploader,pd);
                uploadTask.r(uploadListener);
                uploadTask.d(uploadListener);
                // The progress listener gets the same dialog as the upload listener, so progress
                // and completion act on one window.
                UploadProgressListener progressListener = new UploadProgressListener(profile.this,pd);
                uploadTask.h.a(null, null, progressListener);
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        userId = FirebaseAuth.getInstance().f.h0();
        o userRef = userProfileRef.j(userId);
        // A fresh listener replaces the field on each onStart; the previous one was already
        // removed in onStop.
        profileListener = new q() {
            @Override
            public void v(d_2 snapshot) {
                // The picture is loaded only when the user's record has one. Otherwise the view
                // keeps what it already shows.
                if (snapshot.f("uimage")) {

                    c.b.a.i imageLoader = c.b.a.b_2.d(getApplicationContext());
                    // The stored value is turned into a string and handed to the image-loader
                    // chain, which targets profilePic.
                    String imageUrl = snapshot.a("uimage").d().toString();
                    new h_2<>(imageLoader.e, imageLoader, Drawable.class, imageLoader.f).w(imageUrl).v(profilePic);
                }
            }

            @Override
            public void a(e_2 error) {

            }
        };
        // A new listener on this user's record is registered each time onStart runs, and removed
        // in onStop.
        userRef.a(new s0(userRef.a, profileListener, userRef.d()));
    }

    @Override
    public void onStop() {
        // The child is looked up again from userId; removal matches because profileListener is the
        // instance registered in onStart.
        userProfileRef.j(userId).removeEventListener(profileListener);
        super.onStop();
    }

    /**
     * Stays null until a pick is confirmed, and the upload button checks for that.
     */
    public Uri imageUri;
    /**
     * Holds only the preview; the upload reads the file again from imageUri, not from this bitmap.
     */
    public Bitmap imageBitmap;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==101 && resultCode==RESULT_OK)
        {
            // imageUri is assigned before decoding, so it keeps the new URI even when the preview
            // below fails.
            imageUri=data.getData();
            // try-with-resources closes the stream whether or not decoding succeeds; any exception
            // only shows its message in a toast.
            try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                // decodeStream returns null when the data cannot be decoded as an image, and the
                // view is then given null.
                imageBitmap = BitmapFactory.decodeStream(in);
                profilePic.setImageBitmap(imageBitmap);

            }
            catch (Exception ex)
            {
                Toast.makeText(getApplicationContext(),ex.getMessage(),Toast.LENGTH_LONG).show();
            }

        }
    }
}
