// Stand-in for AndroidX DrawerLayout: a FrameLayout whose children laid out at start or end are drawers, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** Drawer listeners; null until the caller creates the list. */
    public List<f_2> A;

    /** A drawer listener; c is told the drawer's offset (1 open, 0 closed). */
    public static class f_2 {
        public void c(View drawerView, float slideOffset) {
        }
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int n = 0; n < getChildCount(); n++) {
            if (side(getChildAt(n)) != 0) getChildAt(n).setVisibility(GONE);
        }
    }

    private int side(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        return g == LayoutParams.UNSPECIFIED_GRAVITY ? 0 : Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** The drawer child laid out at this gravity, or null. */
    public View e(int gravity) {
        int want = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int n = 0; n < getChildCount(); n++) {
            if (side(getChildAt(n)) == want) return getChildAt(n);
        }
        return null;
    }

    public boolean n(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /**
     * This stub shows the drawer at once and ignores animate, whereas AndroidX DrawerLayout slides
     * it open, animated when asked.
     */
    public void p(View drawer, boolean animate) {
        drawer.setVisibility(VISIBLE);
        slid(drawer, 1);
    }

    public void b(int gravity) {
        View drawer = e(gravity);
        if (drawer != null) {
            drawer.setVisibility(GONE);
            slid(drawer, 0);
        }
    }

    private void slid(View drawer, float offset) {
        if (A != null) for (f_2 l : A) l.c(drawer, offset);
    }

    public static String j(int gravity) {
        return gravity == Gravity.START ? "START" : gravity == Gravity.END ? "END" : Integer.toHexString(gravity);
    }

    /** No scrim is drawn. */
    public void setScrimColor(int color) {
    }
}
