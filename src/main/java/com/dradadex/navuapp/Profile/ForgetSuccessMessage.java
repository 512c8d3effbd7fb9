/*
 * Shows the activity_forget_success_message layout and wires up no listeners or other behaviour of
 * its own.
 */
package com.dradadex.navuapp.Profile;

import android.os.Bundle;

import b.b.c.j;

import com.dradadex.navuapp.R;

public class ForgetSuccessMessage extends j {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_success_message);
    }
}
