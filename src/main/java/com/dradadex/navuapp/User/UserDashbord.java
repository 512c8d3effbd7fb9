/*
 * Shows a user dashboard: name and phone from the "userLoginSession" preferences, a profile image
 * taken from a "uimage" value tied to the user's id, cards that open the upload and profile
 * screens, a navigation drawer, and a vertical list built from "videos" by VideoListAdapter. The
 * list adapter listens from onCreate until onDestroy, while the connectivity receiver is
 * registered only between onStart and onStop. Downloading and sharing share state through videoUrl
 * and videoName: a granted permission result calls downloadVideo, which saves into the public
 * Downloads folder, and shareVideo sends a file from that same folder through a content URI.
 */
package com.dradadex.navuapp.User;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.c.j;

import c.b.a.h_2;
import c.g.b.b0.t;
import c.g.b.p.s;
import c.g.b.r.d_2;
import c.g.b.r.e_2;
import c.g.b.r.i;
import c.g.b.r.k;
import c.g.b.r.o;
import c.g.b.r.q;
import c.g.b.r.u.s0;
import app.profile.VideoRecord;
import app.dashboard.DrawerToggleListener;
import app.dashboard.DrawerSlideListener;
import app.network.NetworkStateReceiver;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dradadex.navuapp.Common.videoupload;
import com.dradadex.navuapp.R;
import com.dradadex.navuapp.profile;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements NavigationView.a_2 so that onCreate can pass this activity to
 * setNavigationItemSelectedListener.
 */
public class UserDashbord extends j implements NavigationView.a_2 {
    public Boolean likeChecker;

    /* Database variables*/
    public k database;
    public i likesRef;

    /* firebase variables */
    public FirebaseAuth auth;
    public i userProfileRef;

    public TextView fullNameView, phoneView;
    public CardView uploadCard, yourCard;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView ;
    public ImageView menuIcon;
    public LinearLayout contentView;
    public CircleImageView profileImageView;
    public RecyclerView recyclerView;
    public FirebaseRecyclerAdapter adapter;
    /**
     * Starts empty and is replaced in onCreate by h0() of the auth field f; that id selects the
     * entry whose "uimage" value fills profileImageView.
     */
    public String userId = "";

    /* Permission request codes */
    public static final int STORAGE_PERMISSION_CODE = 1000;
    private static final int LOCATION_PERMISSION_CODE = 1001;
    /**
     * Shared state: onRequestPermissionsResult downloads from videoUrl, and downloadVideo and
     * shareVideo both build the file name from videoName, so these must be set before either runs.
     */
    public String videoUrl ;
    public String videoName;
    /**
     * Created once with the activity and reused for every onStart/onStop pair.
     */
    public NetworkStateReceiver connectivityReceiver = new NetworkStateReceiver();

    /**
     * Static and given the activity explicitly, so the caller decides which instance's videoName
     * and context are used.
     */
    public static void shareVideo(UserDashbord userDashbord) {


            /* the downloaded video file in the downloads folder */
        String videoName = userDashbord.videoName;
        // Looks in the same public Downloads directory that downloadVideo saves into, so sharing
        // only finds a file after that download has finished.
        File file = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), c.a.a.a.a_2.r(videoName, ".mp4"));
            /* share intent with the video as stream */
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        assert userDashbord.getApplicationContext() != null;
        // The authority string must match a FileProvider declared for the app, and the file must
        // lie under its configured paths, otherwise getUriForFile throws IllegalArgumentException.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(userDashbord.getApplicationContext(), "com.dradadex.navuapp.provider",
                file));
        // If no installed app accepts a video ACTION_SEND, nothing is started and the user gets no
        // message.
        if (intent.resolveActivity(userDashbord.getPackageManager()) != null) {
            userDashbord.startActivity(Intent.createChooser(intent, "Share to"));
        }

    }

    @Override
    public void onBackPressed() {

        // If the drawer on the start edge is open, Back closes it instead of going on to i.a().
        View drawerView = drawerLayout.e(GravityCompat.START);
        if (drawerView != null && drawerLayout.n(drawerView)) {
            drawerLayout.b(GravityCompat.START);
        } else {

            i.a();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_dashbord);

        // Hides the status bar for this window before any views are looked up.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        fullNameView = findViewById(R.id.fullname);
        phoneView = findViewById(R.id.phone);

        uploadCard = findViewById(R.id.videoupload);
        yourCard = findViewById(R.id.yourcard);
        profileImageView = findViewById(R.id.profile_image);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        menuIcon = findViewById(R.id.menu_icon);
        contentView = findViewById(R.id.contentView) ;
        recyclerView = findViewById(R.id.recycleview);



        database = k.b();
        likesRef =  database.d("likes");
        auth = FirebaseAuth.getInstance();
        recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));



//      Load the user's profile image from the Firebase realtime database
        s user = FirebaseAuth.getInstance().f;
        // Expects the field f to be non-null when onCreate runs, because h0() is called on it
        // directly.
        userId = user.h0();
        userProfileRef = k.b().c().j("userprofile");
        o userRef = userProfileRef.j(userId);
        q profileListener = new q() {
            @Override
            public void v(d_2 dataSnapshot) {
                // Only when the "uimage" check passes is the value read, turned into a string and
                // handed with profileImageView to the image request built below; otherwise the
                // view keeps what the layout gave it.
                if(dataSnapshot.f("uimage")) {

                    c.b.a.i requestManager = c.b.a.b_2.d(getApplicationContext());
                    String img = dataSnapshot.a("uimage").d().toString();
                    new h_2<>(requestManager.e, requestManager, Drawable.class, requestManager.f).w(img).v(profileImageView) ;

                }

            }

            @Override
            public void a(e_2 databaseError) {

            }
        };
        // profileListener is handed over here together with userRef; its error callback a(...) is
        // empty, so a failure leaves profileImageView unchanged.
        userRef.a(new s0(userRef.a, profileListener, userRef.d()));

//      Login session details from shared preferences
        SharedPreferences sharedPreferences = getSharedPreferences("userLoginSession", MODE_PRIVATE);
        HashMap<String, String> loginSessionDetails = new HashMap<String, String>();
        // Missing keys default to null, and TextView.setText(null) shows empty text, so a missing
        // session leaves the name and phone blank.
        loginSessionDetails.put("name", sharedPreferences.getString("name", null));
        loginSessionDetails.put("phone", sharedPreferences.getString("phone", null));
        loginSessionDetails.put("password", sharedPreferences.getString("password", null));
        String loginSessionfullName = loginSessionDetails.get("name");
        String loginSessionPhone = loginSessionDetails.get("phone");
        fullNameView.setText(loginSessionfullName);
        phoneView.setText(loginSessionPhone);


        // Both cards only start another activity and put no extras in the intent.
        uploadCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent uploadIntent = new Intent(UserDashbord.this, videoupload.class);
                startActivity(uploadIntent);
            }
        });

        yourCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), profile.class);
                startActivity(intent);
            }
        });





        // The "videos" query, a b_2 bound to VideoRecord, c_2 and d_2 are chained to form the
        // options that VideoListAdapter renders.
        i query = k.b().c().j("videos");

        c.e.a.c.b_2 parser = new c.e.a.c.b_2<>(VideoRecord.class);
        c.e.a.c.c_2 snapshots = new c.e.a.c.c_2<>(query, parser);
        c.e.a.c.d_2 options = new c.e.a.c.d_2<>(snapshots, null, null);


        adapter = new VideoListAdapter(this, options);


        // Listening starts here and is ended only in onDestroy, so the list keeps receiving
        // updates while the activity is stopped.
        adapter.startListening();
        recyclerView.setAdapter(adapter);

//        Navigation drawer menu

        navigationView.bringToFront();
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setCheckedItem(R.id.nav_home);
        menuIcon.setOnClickListener(new DrawerToggleListener(this));
        drawerLayout.setScrimColor(getResources().getColor(R.color.red));
        DrawerSlideListener slideListener = new DrawerSlideListener(this);
        // The listener list A can still be null before the first listener is added, so it is
        // created on demand.
        if (drawerLayout.A == null) {
            drawerLayout.A = new ArrayList<>();
        }
        drawerLayout.A.add(slideListener);


        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(c.g.b.h_2.c());
        }
        messaging.l.q(new t("video"))
                .c(result -> result.p());
    }


    /**
     * Takes the URL as a parameter but names the file from the videoName field; with videoName
     * null, Java string concatenation yields "null.mp4".
     */
    public final void downloadVideo(String videoUrl) {
        String title = videoName;

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoUrl));

        // Allowing both Wi-Fi and mobile means the download is not held back waiting for Wi-Fi.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle("");
        request.setDescription("Download");

        request.allowScanningByMediaScanner();
        // The notification stays visible while downloading and after completion, with an empty
        // title set above.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title + ".mp4");

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes other than the two constants are ignored after the super call.
        switch (requestCode){
            case STORAGE_PERMISSION_CODE:
                //If permission is granted
                if(grantResults.length >0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    downloadVideo(videoUrl);
                }
                else{
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
            case LOCATION_PERMISSION_CODE:
                //If permission is granted
                if(grantResults.length >0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    downloadVideo(videoUrl);
                }
                else{
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    public void onStart() {
        // Registered on every start and paired with unregisterReceiver in onStop, which throws
        // IllegalArgumentException for a receiver that is not registered.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
        super.onStart();
    }

    @Override
    public void onStop() {
        unregisterReceiver(connectivityReceiver);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Ends the listening begun in onCreate, so the adapter stops receiving data once the
        // activity is gone.
        adapter.stopListening();
        super.onDestroy();
    }

}
