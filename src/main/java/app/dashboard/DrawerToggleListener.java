/*
 * Toggles the dashboard's start-side drawer on a click. The drawer view is looked up by START
 * gravity on every click, and which drawerLayout call follows depends on whether that view exists
 * and passes n.
 */
package app.dashboard;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dradadex.navuapp.User.UserDashbord;

public class DrawerToggleListener implements View.OnClickListener {

    public final UserDashbord dashboard;

    @Override
    public void onClick(View v) {
        DrawerLayout drawerLayout = dashboard.drawerLayout;
        View openDrawer = drawerLayout.e(GravityCompat.START);
        if(openDrawer != null && drawerLayout.n(openDrawer)) {
            drawerLayout.b(GravityCompat.START);
        } else {
            View startDrawer = drawerLayout.e(GravityCompat.START);
            // A missing start drawer fails with an IllegalArgumentException naming the gravity
            // rather than doing nothing.
            if (startDrawer == null) {
                throw new IllegalArgumentException("No drawer view found with gravity "
                        + DrawerLayout.j(GravityCompat.START));
            }
            drawerLayout.p(startDrawer, true);
        }
    }

    public DrawerToggleListener(UserDashbord dashboard) {
        this.dashboard = dashboard;
    }
}
