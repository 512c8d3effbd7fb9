package app.dashboard;

import android.view.View;

import c.g.b.r.d_2;
import c.g.b.r.e_2;
import c.g.b.r.o;
import c.g.b.r.q;

import com.dradadex.navuapp.User.UserDashbord;
import com.dradadex.navuapp.User.UserDashbord$4;

public class FavoriteClickListener implements android.view.View.OnClickListener {

    public final UserDashbord$4 owner;
    public final String userKey;
    public final String videoKey;

    @Override
    public void onClick(View view) {
        UserDashbord dashboard = owner.this$0;
        // Arms a one-shot flag: the listener acts only while it is true and clears it after the
        // first toggle, so later callbacks leave the like as it is.
        dashboard.loggedIn = true;
        o likesQuery = dashboard.likesRef;
        q listener = new q() {
            @Override
            public void v(d_2 dataSnapshot) {
                if (owner.this$0.loggedIn==true) {
                    // An existing like at userKey/videoKey is cleared by writing null; otherwise
                    // true is stored.
                    if (dataSnapshot.a(userKey).f(videoKey)) {
                        owner.this$0.likesRef.j(userKey).j(videoKey).l(null);
                        owner.this$0.loggedIn = false;
                    } else {
                        owner.this$0.likesRef.j(userKey).j(videoKey).l(true);
                        owner.this$0.loggedIn = false;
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

    public FavoriteClickListener(UserDashbord$4 owner, String userKey, String videoKey) {
        this.owner = owner;
        this.userKey = userKey;
        this.videoKey = videoKey;
    }
}
