/*
 * Shows a full-screen splash layout with three view animations, then after a fixed delay opens the
 * login screen and closes itself.
 */
package com.dradadex.navuapp.Common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.c.j;

import com.dradadex.navuapp.Profile.LoginUser;
import com.dradadex.navuapp.R;

public class SplashScreen extends j {
    public ImageView logoImage;
    public TextView logoText,poweredText;
    public Animation sideAnim,bottomAnim,logoTextAnim;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        logoImage = findViewById(R.id.logo_image);
        logoText = findViewById(R.id.logo_text);
        poweredText = findViewById(R.id.powered_text);
        //Animations

        sideAnim = AnimationUtils.loadAnimation(SplashScreen.this,R.anim.sideanim);
        bottomAnim = AnimationUtils.loadAnimation(SplashScreen.this,R.anim.bottom_anim);
        logoTextAnim = AnimationUtils.loadAnimation(SplashScreen.this,R.anim.logotxtanim);
        // setAnimation attaches each animation to its view; the animations play when the views are
        // first drawn, not at this call.
        logoImage.setAnimation(sideAnim);
        logoText.setAnimation(bottomAnim);
        poweredText.setAnimation(logoTextAnim);
        //wait 5000ms before moving on

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //redirecting to login screen
                Intent intent = new Intent(SplashScreen.this.getApplicationContext(),LoginUser.class);
                startActivity(intent);
                // Calling finish right after startActivity removes the splash from the back stack,
                // so Back on the login screen does not return here.
                finish();
            }
        },5000);

    }
}
