// Stand-in for Firebase Storage's service: a() the store, c() its root reference.
package c.g.b.d0;

import android.content.ContentResolver;
import android.content.Context;

public class s {
    private static final s INSTANCE = new s();

    public static s a() {
        return INSTANCE;
    }

    public z c() {
        return new z("");
    }

    /** The running application's resolver, found without a context from the caller. */
    static ContentResolver resolver() throws ReflectiveOperationException {
        Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        return ((Context) app).getContentResolver();
    }
}
