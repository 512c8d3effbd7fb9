/*
 * Inflates activity_adminlogin as the whole screen; no listeners, input handling or navigation are
 * attached here.
 */
package com.dradadex.navuapp.User;

import android.os.Bundle;

import b.b.c.j;

import com.dradadex.navuapp.R;

public class adminlogin extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adminlogin);
    }
}
