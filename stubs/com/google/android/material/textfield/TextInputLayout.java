// Stand-in for Material TextInputLayout: a vertical LinearLayout holding its EditText and an error line.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private TextView error;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EditText getEditText() {
        for (int n = 0; n < getChildCount(); n++) {
            if (getChildAt(n) instanceof EditText) return (EditText) getChildAt(n);
        }
        return null;
    }

    /** Shows the message in a TextView under the field; null removes it. */
    public void setError(CharSequence message) {
        if (message == null) {
            setErrorEnabled(false);
            return;
        }
        if (error == null) {
            error = new TextView(getContext());
            error.setTextColor(Color.RED);
            addView(error);
        }
        error.setText(message);
    }

    /** False removes the error line. */
    public void setErrorEnabled(boolean enabled) {
        // Enabling does nothing here; Material's layout adds its error line when enabled, even
        // with no message.
        if (!enabled && error != null) {
            removeView(error);
            error = null;
        }
    }
}
