/*
 * Lets the user pick a video, preview it, give it a title and description, and upload the file
 * while a progress dialog is shown. The browse button asks for storage read permission through
 * Dexter, and only once it is granted opens a content picker with request code 101.
 * onActivityResult stores the returned URI in videoUri and loads it into the VideoView. The upload
 * button checks both text fields and videoUri, builds a timestamped child of storageRef, and
 * registers VideoUploadTask, a failure lambda and UploadProgressListener on the returned task, all
 * sharing one ProgressDialog.
 */
package com.dradadex.navuapp.Common;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import b.b.c.j;

import c.g.b.d0.a0;
import c.g.b.d0.s;
import c.g.b.d0.z;
import c.g.b.r.i;
import c.g.b.r.k;
import app.upload.UploadProgressListener;
import app.upload.VideoUploadTask;

import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.dradadex.navuapp.R;
import com.dradadex.navuapp.User.UserDashbord;

public class videoupload extends j {
    public ImageView backToProfile;
    public Button browseButton,uploadButton;
    public VideoView videoView;
    public MediaController mediaController;
    /**
     * Root handle fetched once in onCreate; each upload derives a fresh child path from it.
     */
    public z storageRef;
    /**
     * Null until a pick is confirmed; the upload handler refuses to run while it is null.
     */
    public Uri videoUri;
    public i videosDbRef;
    public TextInputLayout titleLayout, descLayout;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only confirmed results for request 101 are taken; a cancelled pick leaves videoUri and
        // the player as they were.
        if (requestCode==101 && resultCode==RESULT_OK){
            videoUri = data.getData();
            videoView.setVideoURI(videoUri);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoupload);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        backToProfile = findViewById(R.id.backtoprofile); //backtoprofile
        browseButton = findViewById(R.id.browse);  //click browse for select video
        uploadButton = findViewById(R.id.upload); //upload button
        videoView = findViewById(R.id.videoView);  //video item
        titleLayout = findViewById(R.id.upload_title);  //upload_title
        descLayout = findViewById(R.id.upload_desc);  //upload_desc
        // Both handles are obtained once here and reused by every later click.
        storageRef = s.a().c();
        videosDbRef = k.b().d("videos");

        //preparing video player
        mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        videoView.start();
        //click on backtoprofile
        backToProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //redirect to user dashbord
                Intent intent =new Intent(videoupload.this.getApplicationContext(), UserDashbord.class);
                startActivity(intent);
            }
        });
        //click on browse
        browseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission check runs on every click, and the picker is opened only from the
                // granted callback.
                Dexter.withContext(getApplicationContext())
                        .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener()
                        {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                //====Code for video selection ==========//
                                Intent intent = new Intent();
                                intent.setType("video/*");
                                intent.setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(intent,101);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continuing the token lets the permission request go on instead
                                // of stopping at the rationale step.
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        });
        //if title and description set
        //click on upload button
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both validators are always called before status is tested, so each empty field
                // shows its own error even when the other also failed; chaining them with && would
                // skip the second message.
                boolean status=true;
                if (!validateVideoTitle())
                {
                    status = false;
                }

                if (!validateVideoDesc())
                {
                    status = false;
                }

                if (!status)
                    return;
                // With no video picked yet there is nothing to upload.
                if (videoUri == null) {
                    Toast.makeText(videoupload.this, "Please select a video", Toast.LENGTH_SHORT).show();
                    return;
                }

                final ProgressDialog pd = new ProgressDialog(videoupload.this);
                pd.setTitle("Video Uploader");
                pd.show();
                // The file name is the current time in milliseconds plus the extension mapped from
                // the picked MIME type, e.g. video/mp4 picked at time 123456 gives
                // "uservideos/123456.mp4", so separate uploads get separate paths.
                z uploader = storageRef.d("uservideos/"+System.currentTimeMillis() + "."
                        + MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(videoUri)));
                a0 uploadTask = uploader.k(videoUri);
                // VideoUploadTask receives the upload reference and the dialog; the lambda below
                // dismisses the same dialog and shows the error message on failure.
                uploadTask.r(new VideoUploadTask(videoupload.this,uploader,pd));
                uploadTask.d(e -> {
                    pd.dismiss();
                    Toast.makeText(videoupload.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                });
                UploadProgressListener progressListener = new UploadProgressListener(videoupload.this,pd);
                // The progress listener shares the dialog with the other callbacks, so all of them
                // update or close one window.
                uploadTask.h.a(null, null, progressListener);

            }

        });
    }






    /**
     * Returns false and sets an error when the title is empty; otherwise clears the error and
     * disables the error area. Only isEmpty is tested, so a title of spaces passes.
     */
    private boolean validateVideoTitle() {
        boolean isValid = true;
        String videoTitle = titleLayout.getEditText().getText().toString();
        if (videoTitle.isEmpty()) {
            titleLayout.setError("Field cannot be empty");
            isValid = false;
        } else {
            titleLayout.setError(null);
            titleLayout.setErrorEnabled(false);
        }
        return isValid;
    }

    /**
     * Same rule as the title check, applied to the description field: empty fails with an error,
     * anything else clears it.
     */
    private boolean validateVideoDesc() {
        boolean isValid = true;
        String videoDesc = descLayout.getEditText().getText().toString();
        if (videoDesc.isEmpty()) {
            descLayout.setError("Field cannot be empty");
            isValid = false;
        } else {
            descLayout.setError(null);
            descLayout.setErrorEnabled(false);
        }
        return isValid;
    }


}
