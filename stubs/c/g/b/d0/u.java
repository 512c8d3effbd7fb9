// Stand-in for Firebase Storage's download-URL request: completes the source with the stored
// file's file:// URL, or fails when nothing is stored at the reference.
package c.g.b.d0;

import android.net.Uri;

import c.g.a.c.j.j;

import java.io.File;
import java.io.FileNotFoundException;

public class u implements Runnable {
    private final z ref;
    private final j<Object> source;

    public u(z ref, j<Object> source) {
        this.ref = ref;
        this.source = source;
    }

    @Override
    public void run() {
        File file = ref.file();
        if (file.isFile()) {
            source.b(Uri.fromFile(file));
        } else {
            source.a(new FileNotFoundException("Object does not exist at location: " + ref.path));
        }
    }
}
