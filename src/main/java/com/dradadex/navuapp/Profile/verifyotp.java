/*
 * Shows the "phone" extra exactly as it arrives. After ForgetPassword, that is the stored form
 * "+919876543210" even when "09876543210" was typed.
 */
package com.dradadex.navuapp.Profile;

import android.os.Bundle;
import android.widget.TextView;

import b.b.c.j;

import com.dradadex.navuapp.R;

/**
 * Shows the phone number that ForgetPassword found, passed as the "phone" extra.
 */
public class verifyotp extends j {
    public TextView phoneText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verifyotp);
        phoneText = findViewById(R.id.verify_phone);
        phoneText.setText(getIntent().getStringExtra("phone"));
    }
}
