/*
 * Uses Robolectric to cover the splash timer, the login outcomes, and ForgetPassword's validation
 * and lookup. It runs against the single user seeded by ScreenBase. Lookups happen on the main
 * looper, so each click that queries is followed by idle before any assertion.
 */
package com.dradadex.navuapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.dradadex.navuapp.Common.SplashScreen;
import com.dradadex.navuapp.Profile.ForgetPassword;
import com.dradadex.navuapp.Profile.LoginUser;
import com.dradadex.navuapp.Profile.verifyotp;
import com.dradadex.navuapp.User.UserDashbord;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashAndLoginTest extends ScreenBase {

    @Test
    public void splashOpensLoginAfterFiveSeconds() {
        // The clock is read before setup so the window is measured from the moment the splash is
        // created.
        long start = SystemClock.uptimeMillis();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertTrue(splash.sideAnim.hasStarted() && splash.bottomAnim.hasStarted() && splash.logoTextAnim.hasStarted());
        // Setting up runs the animations' frames, which moves the clock on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 4800 - SystemClock.uptimeMillis()));
        // At start + 4800 ms nothing has started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Another 400 ms brings the total to 5200 ms, and by then login has started. The timer
        // therefore fires after 4.8 s and no later than 5.2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(LoginUser.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rightPasswordOpensDashboardAndSavesSession() {
        LoginUser login = Robolectric.buildActivity(LoginUser.class).setup().get();
        // This is the leading-zero form. The session must still end up with the stored
        // "+919876543210".
        type(login.phoneNumberLayout, "09876543210");
        type(login.passwordLayout, "secret");
        login.loginButton.performClick();
        idle();
        assertEquals(UserDashbord.class.getName(), started(login));
        SharedPreferences session = app.getSharedPreferences("userLoginSession", 0);
        assertEquals("Asha", session.getString("name", null));
        assertEquals("+919876543210", session.getString("phone", null));
        assertEquals("secret", session.getString("password", null));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordOrUnknownNumberStays() {
        LoginUser login = Robolectric.buildActivity(LoginUser.class).setup().get();
        // Without the leading zero the record is still found, so the error lands on the password
        // field, not on the phone field.
        type(login.phoneNumberLayout, "9876543210");
        type(login.passwordLayout, "wrong");
        login.loginButton.performClick();
        idle();
        assertEquals("Wrong password", error(login.passwordLayout));
        // The same screen instance is reused. This time the password is fine and only the number
        // is unknown.
        type(login.phoneNumberLayout, "9999999999");
        type(login.passwordLayout, "secret");
        login.loginButton.performClick();
        idle();
        assertEquals("No such User exist!", error(login.phoneNumberLayout));
        // Neither failed attempt started a screen or finished this one.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        login.forgetPasswordButton.performClick();
        assertEquals(ForgetPassword.class.getName(), started(login));
    }

    @Test
    public void forgetPasswordRefusesBadNumbersAndToastsUnknownOnes() {
        ForgetPassword forget = Robolectric.buildActivity(ForgetPassword.class).setup().get();
        // The order is: empty input gets one message, input with a space gets another, and a
        // well-formed unknown number gets a toast instead of a field error and hides the progress
        // bar again.
        forget.nextButton.performClick();
        assertEquals("Enter valid phone number", error(forget.phoneNumberLayout));
        type(forget.phoneNumberLayout, "98 76");
        forget.nextButton.performClick();
        assertEquals("White Spaces are not allowed", error(forget.phoneNumberLayout));
        type(forget.phoneNumberLayout, "9999999999");
        forget.nextButton.performClick();
        idle();
        assertEquals("No such User exist!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, forget.progressBar.getVisibility());
        forget.backButton.performClick();
        assertEquals(LoginUser.class.getName(), started(forget));
    }

    @Test
    public void forgetPasswordWithKnownNumberOpensVerifyotp() {
        ForgetPassword forget = Robolectric.buildActivity(ForgetPassword.class).setup().get();
        // A known number opens verifyotp and finishes ForgetPassword.
        type(forget.phoneNumberLayout, "09876543210");
        forget.nextButton.performClick();
        idle();
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(verifyotp.class.getName(), next.getComponent().getClassName());
        assertTrue(forget.isFinishing());
        // verifyotp is built from the intent that was actually started, so it receives the "phone"
        // extra ForgetPassword put there.
        verifyotp otp = Robolectric.buildActivity(verifyotp.class, next).setup().get();
        assertEquals("+919876543210", otp.phoneText.getText().toString());
    }
}
