// Stand-in for Firebase Storage's reference: a path in the store, kept as a file under the folder
// that the system property navuapp.storage.dir names (a temporary folder by default).
package c.g.b.d0;

import android.net.Uri;

import java.io.File;

public class z {
    final String path;

    z(String path) {
        this.path = path;
    }

    public z d(String child) {
        return new z(path.isEmpty() ? child : path + "/" + child);
    }

    /** Starts uploading the content at uri to this path; a null uri is refused. */
    public a0 k(Uri uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri cannot be null");
        }
        return new a0(this, uri);
    }

    File file() {
        String dir = System.getProperty("navuapp.storage.dir");
        return new File(dir != null ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), "navuapp-storage"), path);
    }
}
