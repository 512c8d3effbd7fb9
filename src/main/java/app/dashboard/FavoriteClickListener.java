/*
 * Toggles the current user's like on one video when it is tapped. The click raises the dashboard's
 * likeChecker flag and registers a callback on likesRef, and that callback writes under
 * videoKey/userKey. The keys are fixed when the listener is built. The flag lives on the
 * dashboard, so the listeners of all rows share it.
 */
package app.dashboard;

import android.view.View;

import c.g.b.r.d_2;
import c.g.b.r.e_2;
import c.g.b.r.o;
import c.g.b.r.q;

import com.dradadex.navuapp.User.UserDashbord;
import com.dradadex.navuapp.User.VideoListAdapter;

public class FavoriteClickListener implements View.OnClickListener {

    public final VideoListAdapter owner;
    public final String videoKey;
    public final String userKey;

    @Override
    public void onClick(View view) {
        UserDashbord dashboard = owner.dashboard;
        // The callback acts only while this flag is true and clears it after its single write, so
        // any further callback for the same tap changes nothing.
        dashboard.likeChecker = true;
        o likesQuery = dashboard.likesRef;
        q listener = new q() {
            @Override
            public void v(d_2 dataSnapshot) {
                if (owner.dashboard.likeChecker==true) {
                    // An existing like at videoKey/userKey is cleared by writing null; otherwise
                    // true is stored.
                    if (dataSnapshot.a(videoKey).f(userKey)) {
                        owner.dashboard.likesRef.j(videoKey).j(userKey).l(null);
                        owner.dashboard.likeChecker = false;
                    } else {
                        owner.dashboard.likesRef.j(videoKey).j(userKey).l(true);
                        owner.dashboard.likeChecker = false;
                    }
                }
            }

            // A failed read writes nothing and leaves likeChecker true.
            @Override
            public void a(e_2 databaseError) {
            }
        };
        // Read once, so no listener outlives its tap.
        likesQuery.b(listener);
    }

    public FavoriteClickListener(VideoListAdapter owner, String videoKey, String userKey) {
        this.owner = owner;
        this.videoKey = videoKey;
        this.userKey = userKey;
    }
}
