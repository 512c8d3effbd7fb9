// Stand-in for Firebase Storage's upload task: copies the content at a URI into its reference's
// file on the main looper (so listeners added right after k(uri) are there), telling progress.
package c.g.b.d0;

import android.net.Uri;

import c.g.a.c.j.e_2;
import c.g.a.c.j.f_2;
import c.g.a.c.j.j;
import c.g.a.c.j.k;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class a0 extends e0 {
    private static final int CHUNK = 64 * 1024;
    /** The progress listeners. */
    public final Progress h = new Progress();
    private final j<Object> done = new j<>();

    a0(z ref, Uri uri) {
        k.a.execute(() -> copy(ref, uri));
    }

    private void copy(z ref, Uri uri) {
        try (InputStream in = s.resolver().openInputStream(uri)) {
            byte[] data = in.readAllBytes();
            n = data.length;
            File file = ref.file();
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                for (int off = 0; off < data.length; off += CHUNK) {
                    int len = Math.min(CHUNK, data.length - off);
                    out.write(data, off, len);
                    for (w listener : h.listeners) {
                        listener.a(new b_2(this, off + len));
                    }
                }
            }
            done.b(new b_2(this, n));
        } catch (Exception e) {
            done.a(e);
        }
    }

    /** Adds a success listener; it receives the final e0.b_2. */
    public a0 r(f_2 listener) {
        done.a.f(listener);
        return this;
    }

    /** Adds a failure listener; it receives the error. */
    public a0 d(e_2 listener) {
        done.a.d(listener);
        return this;
    }

    public static final class Progress {
        final List<w> listeners = new ArrayList<>();

        public void a(Object activity, Object executor, w listener) {
            listeners.add(listener);
        }
    }
}
