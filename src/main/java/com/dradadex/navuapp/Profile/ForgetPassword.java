/*
 * Takes a phone number, checks it with validatePhone, rewrites it with formatPhone and passes it
 * through the chain started at k.b() with "Users" and "phone". The q callback either reports that
 * no user matched or opens verifyotp with the number. Errors from the a branch are shown as a
 * toast. The progress overlay is shown before the lookup and hidden on every outcome.
 */
package com.dradadex.navuapp.Profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import b.b.c.j;

import c.g.b.r.d_2;
import c.g.b.r.e_2;
import c.g.b.r.k;
import c.g.b.r.q;

import com.google.android.material.textfield.TextInputLayout;
import com.dradadex.navuapp.R;

public class ForgetPassword extends j {
    public ImageView backButton;
    public Button nextButton;
    public TextInputLayout phoneNumberLayout;
    /**
     * A RelativeLayout used as a loading overlay, switched only through its visibility.
     */
    public RelativeLayout progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        this.nextButton = findViewById(R.id.forget_password_next_btn);
        this.backButton = findViewById(R.id.forget_password_back_btn);
        this.phoneNumberLayout = findViewById(R.id.forget_password_phone_number);
        this.progressBar = findViewById(R.id.progress_bar2);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens LoginUser without calling finish, so this screen stays beneath it.
                ForgetPassword.this.startActivity(new Intent(ForgetPassword.this.getApplicationContext(), LoginUser.class));
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validatePhone writes its own error text onto the layout, so a failing number
                // just leaves that message showing and nothing else runs.
                boolean valid = validatePhone(ForgetPassword.this.phoneNumberLayout);
                if (valid) {
                    // Each of the three exits in the callback below sets this back to GONE.
                    ForgetPassword.this.progressBar.setVisibility(View.VISIBLE);
                    String phoneNumber = ForgetPassword.this.phoneNumberLayout.getEditText().getText().toString().trim();
                    // Example: "09876543210" becomes "+919876543210". It is declared final because
                    // the anonymous q callback reads it.
                    final String formattedPhoneNumber = formatPhone(phoneNumber);
                    k.b().d("Users").e("phone").c(formattedPhoneNumber).b(new q() {
                        @Override
                        public void v(d_2 dataSnapshot) {
                            // A false b() ends here and keeps this screen open, so the number can
                            // be corrected and sent again.
                            if (!dataSnapshot.b()) {
                                ForgetPassword.this.progressBar.setVisibility(View.GONE);
                                Toast.makeText(ForgetPassword.this.getApplicationContext(), "No such User exist!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Clears any leftover error before leaving. The number goes to
                            // verifyotp under the "phone" extra, and finish() removes this screen
                            // so Back from there does not return to it.
                            ForgetPassword.this.phoneNumberLayout.setError(null);
                            ForgetPassword.this.phoneNumberLayout.setErrorEnabled(false);
                            Intent intent = new Intent(ForgetPassword.this.getApplicationContext(), verifyotp.class);
                            intent.putExtra("phone", formattedPhoneNumber);
                            ForgetPassword.this.startActivity(intent);
                            ForgetPassword.this.finish();
                            ForgetPassword.this.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void a(e_2 databaseError) {
                            ForgetPassword.this.progressBar.setVisibility(View.GONE);
                            // The d field of e_2 is shown directly as the toast text.
                            Toast.makeText(ForgetPassword.this.getApplicationContext(), databaseError.d, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * The phone number rule: an empty number, or one that is not 4 to 20 word characters, shows its
     * error on the layout.
     */
    public static boolean validatePhone(TextInputLayout phoneNumberLayout) {
        String val = phoneNumberLayout.getEditText().getText().toString().trim();
        boolean valid = true;
        if (val.isEmpty()) {
            phoneNumberLayout.setError("Enter valid phone number");
            valid = false;
        } else if (!val.matches("\\A\\w{4,20}\\z")) {
            phoneNumberLayout.setError("White Spaces are not allowed");
            valid = false;
        } else {
            phoneNumberLayout.setError(null);
        }
        return valid;
    }

    /**
     * Drops a leading zero and prefixes the country code. Validation guarantees at least four
     * characters, so charAt(0) cannot throw.
     */
    public static String formatPhone(String phoneNumber) {
        // Only one leading zero is dropped, so "00123" becomes "+910123".
        if (phoneNumber.charAt(0) == '0') {
            phoneNumber = phoneNumber.substring(1);
        }
        return "+91" + phoneNumber;
    }
}
