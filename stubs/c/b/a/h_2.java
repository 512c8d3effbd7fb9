// Stand-in for the image loader's request: w(url) picks a file or content URL, v(view) shows it.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

public class h_2<T> {
    private final Context context;
    private String url;

    public h_2(b_2 loader, i manager, Class<T> type, Context context) {
        this.context = context;
    }

    public h_2<T> w(String url) {
        this.url = url;
        return this;
    }

    /** Decodes the picture into the view; on failure the view is left as it is. */
    public void v(ImageView view) {
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(url))) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            // not loadable: keep what the view shows
        }
    }
}
