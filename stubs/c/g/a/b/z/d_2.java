// Stand-in for the video player's media source: keeps the media URI.
package c.g.a.b.z;

import android.net.Uri;

public class d_2 {
    public final Uri uri;

    public d_2(Uri uri, c.g.a.b.d0.j dataSourceFactory, c.g.a.b.w.c_2 extractorsFactory, Object handler, Object listener) {
        this.uri = uri;
    }
}
