package app.dashboard;

import android.view.View;

import c.g.b.r.d_2;
import c.g.b.r.e_2;
import c.g.b.r.o;
import c.g.b.r.q;

import com.dradadex.navuapp.User.UserDashbord;
import com.dradadex.navuapp.User.VideoListAdapter;

public class FavoriteClickListener implements android.view.View.OnClickListener {

    public final VideoListAdapter owner;
    public final String userKey;
    public final String videoKey;

    @Override
    public void onClick(View view) {
        UserDashbord dashboard = owner.dashboard;
        // Arms a one-shot flag: the listener acts only while it is true and clears it after the
        // first toggle, so later callbacks leave the like as it is.
        dashboard.loggedIn = true;
        o likesQuery = dashboard.likesRef;
        q listener = new q() {
            @Override
            public void v(d_2 dataSnapshot) {
                if (owner.dashboard.loggedIn==true) {
                    // An existing like at userKey/videoKey is cleared by writing null; otherwise
                    // true is stored.
                    if (dataSnapshot.a(userKey).f(videoKey)) {
                        owner.dashboard.likesRef.j(userKey).j(videoKey).l(null);
                        owner.dashboard.loggedIn = false;
                    } else {
                        owner.dashboard.likesRef.j(userKey).j(videoKey).l(true);
                        owner.dashboard.loggedIn = false;
                    }
                }
            }

            @Override
            public void a(e_2 databaseError) {
            }
        };
        // Read once, so no listener outlives its tap.
        likesQuery.b(listener);
    }

    public FavoriteClickListener(VideoListAdapter owner, String userKey, String videoKey) {
        this.owner = owner;
        this.userKey = userKey;
        this.videoKey = videoKey;
    }
}
