// Stand-in for the image loader's request manager: e the loader, f the context to load with.
package c.b.a;

import android.content.Context;

public class i {
    public final b_2 e;
    public final Context f;

    i(b_2 loader, Context context) {
        e = loader;
        f = context;
    }
}
