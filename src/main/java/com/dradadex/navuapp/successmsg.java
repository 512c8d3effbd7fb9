/*
 * Shows a full-screen confirmation screen whose back icon and home button both open the user
 * dashboard.
 */
package com.dradadex.navuapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import b.b.c.j;

import com.dradadex.navuapp.User.UserDashbord;

public class successmsg extends j {
    public ImageView backToProfile;
    public Button gotoHomeButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successmsg);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //initialize variable for back button
        backToProfile = findViewById(R.id.back_profile);
        gotoHomeButton = findViewById(R.id.gotohome_message_btn);


        // Neither click handler calls finish, so this screen stays on the back stack under the
        // dashboard.
        backToProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //redirect to user dashbord

                Intent intent =new Intent(successmsg.this.getApplicationContext(), UserDashbord.class);
                startActivity(intent);

            }
        });
        // Leads to the same destination as the back icon, so a change of target has to be made in
        // both handlers.
        gotoHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //redirect to user dashbord
                Intent intent =new Intent(successmsg.this.getApplicationContext(), UserDashbord.class);
                startActivity(intent);
            }
        });
    }
}
