/*
 * Both fields are checked before returning, so one tap can show an error under each field. The
 * lookup is asynchronous: the click handler returns at once, and the password comparison, session
 * save and navigation run later in v. A query error runs a instead, which only toasts. The phone
 * check and formatting are ForgetPassword's static helpers, so this screen and ForgetPassword
 * match numbers the same way.
 */
package com.dradadex.navuapp.Profile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import b.b.c.j;

import c.g.b.r.d_2;
import c.g.b.r.e_2;
import c.g.b.r.k;
import c.g.b.r.q;

import com.google.android.material.textfield.TextInputLayout;
import com.dradadex.navuapp.R;
import com.dradadex.navuapp.User.UserDashbord;

import java.util.Map;

/**
 * Login screen: finds the phone number in the "Users" records keyed by "phone" and, when the
 * password matches, saves the "userLoginSession" preferences and opens UserDashbord.
 */
public class LoginUser extends j {
    /**
     * These are assigned in onCreate and read by the click listeners. The screen tests also reach
     * them directly to type and click.
     */
    public TextInputLayout phoneNumberLayout, passwordLayout;
    public Button loginButton, forgetPasswordButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_user);
        this.phoneNumberLayout = findViewById(R.id.login_phone_number);
        this.passwordLayout = findViewById(R.id.login_password);
        this.loginButton = findViewById(R.id.login_btn);
        this.forgetPasswordButton = findViewById(R.id.forget_password_btn);
        this.forgetPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUser.this.startActivity(new Intent(LoginUser.this.getApplicationContext(), ForgetPassword.class));
            }
        });
        this.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is read before validation so it is the exact text typed, untrimmed. It is
                // final because the query callback compares against it later.
                final String password = LoginUser.this.passwordLayout.getEditText().getText().toString();
                // The result is kept rather than returned on at once, so the password check below
                // still runs and sets its own error on the same tap.
                boolean valid = ForgetPassword.validatePhone(LoginUser.this.phoneNumberLayout);
                if (password.isEmpty()) {
                    LoginUser.this.passwordLayout.setError("Field cannot be empty");
                    valid = false;
                } else {
                    // Clearing the error means a message left by an earlier failed tap disappears
                    // once the field is filled in.
                    LoginUser.this.passwordLayout.setError(null);
                }
                if (!valid) {
                    return;
                }
                // The tests show that "09876543210" and "9876543210" both reach the record stored
                // as "+919876543210", so formatting has to yield the stored form for either input.
                final String formattedPhoneNumber = ForgetPassword.formatPhone(
                        LoginUser.this.phoneNumberLayout.getEditText().getText().toString().trim());
                k.b().d("Users").e("phone").c(formattedPhoneNumber).b(new q() {
                    @Override
                    public void v(d_2 dataSnapshot) {
                        // When this check fails, only the phone field gets an error, and nothing
                        // is started or finished. wrongPasswordOrUnknownNumberStays relies on this
                        // with "9999999999".
                        if (!dataSnapshot.b()) {
                            LoginUser.this.phoneNumberLayout.setError("No such User exist!");
                            return;
                        }
                        // The value holds the matching records by key; a phone number has one.
                        Map user = (Map) ((Map) dataSnapshot.d()).values().iterator().next();
                        // String.equals is called on the typed text. A stored password that is
                        // missing or not a String therefore never matches and ends in "Wrong
                        // password".
                        if (!password.equals(user.get("password"))) {
                            LoginUser.this.passwordLayout.setError("Wrong password");
                            return;
                        }
                        // The saved values come from the record, not from the fields. Typing
                        // "09876543210" therefore stores "+919876543210" as the session phone, as
                        // the login test asserts.
                        SharedPreferences.Editor editor = LoginUser.this.getSharedPreferences("userLoginSession", MODE_PRIVATE).edit();
                        editor.putString("name", (String) user.get("name"));
                        editor.putString("phone", (String) user.get("phone"));
                        editor.putString("password", (String) user.get("password"));
                        editor.apply();
                        // The dashboard is started first and this screen is finished after, so
                        // Back from the dashboard does not return to login.
                        LoginUser.this.startActivity(new Intent(LoginUser.this.getApplicationContext(), UserDashbord.class));
                        LoginUser.this.finish();
                    }

                    @Override
                    public void a(e_2 databaseError) {
                        // Query errors leave both field errors as they were and only show a short
                        // toast.
                        Toast.makeText(LoginUser.this.getApplicationContext(), databaseError.d, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
