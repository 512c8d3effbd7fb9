// Stand-in for the AppCompat activity base of every screen: a plain Activity.
package b.b.c;

import android.app.Activity;

public class j extends Activity {
}
