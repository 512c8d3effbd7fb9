// Stand-in for the image loader's entry point: d(context) gives the request manager.
package c.b.a;

import android.content.Context;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static i d(Context context) {
        return new i(INSTANCE, context);
    }
}
