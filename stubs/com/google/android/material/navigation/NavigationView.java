// Stand-in for Material NavigationView: a vertical drawer panel whose items are its child views.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class NavigationView extends LinearLayout {
    /** Item selection listener; the app's listener has no callback here. */
    public interface a_2 {
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Nothing calls the listener back. */
    public void setNavigationItemSelectedListener(a_2 listener) {
    }

    /** Marks the item view with this id as selected. */
    public void setCheckedItem(int id) {
        View item = findViewById(id);
        if (item != null) item.setSelected(true);
    }
}
