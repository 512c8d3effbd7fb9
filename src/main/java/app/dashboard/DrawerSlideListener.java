/*
 * Shrinks and slides the dashboard's content view in step with the drawer's slide offset, so the
 * content appears pushed aside and scaled down as the drawer opens.
 */
package app.dashboard;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dradadex.navuapp.User.UserDashbord;

public class DrawerSlideListener extends DrawerLayout.f_2 {

    public final UserDashbord dashboard;

    @Override
    public void c(View drawerView, float slideOffset) {

        // Scale the View based on current slide offset
        final float diffScaledOffset = slideOffset * 0.3f;
        // At slideOffset 1 the scale is 0.7, and at 0 it is 1, so a closed drawer leaves the
        // content at full size.
        final float offsetScale = 1 - diffScaledOffset;
        dashboard.contentView.setScaleX(offsetScale);
        dashboard.contentView.setScaleY(offsetScale);

        // Translate the View, accounting for the scaled width
        final float xOffset = drawerView.getWidth() * slideOffset;
        final float xOffsetDiff = dashboard.contentView.getWidth() * diffScaledOffset / 2;
        // Example: a 300 px drawer, 1000 px content and offset 1 give 300 − 1000 × 0.3 / 2 = 150
        // px, taking off half of the width lost to scaling.
        final float xTranslation = xOffset - xOffsetDiff;
        dashboard.contentView.setTranslationX(xTranslation);
    }

    public DrawerSlideListener(UserDashbord dashboard) {
        super();
        this.dashboard = dashboard;
    }
}
