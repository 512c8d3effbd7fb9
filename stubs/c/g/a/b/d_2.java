// Stand-in for the video player's renderers factory.
package c.g.a.b;

import android.content.Context;

public class d_2 {
    public d_2(Context context) {
    }
}
