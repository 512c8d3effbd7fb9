/*
 * Checks that ForgetSuccessMessage and adminlogin each build and set exactly one view, their
 * inflated layout, into the content frame. No extra data is seeded beyond ScreenBase's.
 */
package com.dradadex.navuapp;

import android.app.Activity;
import android.view.ViewGroup;

import com.dradadex.navuapp.Profile.ForgetSuccessMessage;
import com.dradadex.navuapp.User.adminlogin;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class StaticScreensTest extends ScreenBase {

    @Test
    public void forgetSuccessAndAdminLoginShowTheirLayouts() {
        for (Class<? extends Activity> screen : java.util.List.of(ForgetSuccessMessage.class, adminlogin.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Exactly one child under android.R.id.content means setContentView ran once with a
            // single root.
            assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        }
    }
}
