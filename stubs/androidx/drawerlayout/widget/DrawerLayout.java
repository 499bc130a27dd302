/*
 * Stand-in for AndroidX DrawerLayout: the first child is the content, a child with a start or end layout_gravity is a drawer that opens over it. Shrunk members: e(gravity) = findDrawerWithGravity, g(view) = getDrawerLockMode, b(view) = closeDrawer, m(view) = isDrawerView, O = children touches cancelled.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public boolean O;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (m(getChildAt(i))) {
                // Closed drawers are hidden with GONE here, while AndroidX keeps them laid out and
                // slides them off screen.
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    private static int gravityOf(View view) {
        int gravity = view.getLayoutParams() instanceof LayoutParams ? ((LayoutParams) view.getLayoutParams()).gravity : 0;
        return gravity == LayoutParams.UNSPECIFIED_GRAVITY ? 0 : gravity;
    }

    public static boolean m(View view) {
        int gravity = Gravity.getAbsoluteGravity(gravityOf(view), view.getLayoutDirection());
        return (gravity & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }

    public View e(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (m(child) && (Gravity.getAbsoluteGravity(gravityOf(child), child.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == gravity) {
                return child;
            }
        }
        return null;
    }

    public int getDrawerLockMode(View drawer) {
        // Always 0, unlocked, in this stub.
        return 0;
    }

    public void openDrawer(int gravity) {
        // A gravity with no drawer is skipped here; AndroidX DrawerLayout throws
        // IllegalArgumentException.
        View drawer = e(Gravity.getAbsoluteGravity(gravity, getLayoutDirection()));
        if (drawer != null) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
        }
    }

    public void closeDrawer(View drawer) {
        drawer.setVisibility(GONE);
    }

    public void closeDrawer(int gravity) {
        View drawer = e(Gravity.getAbsoluteGravity(gravity, getLayoutDirection()));
        // Likewise skipped here, where AndroidX throws.
        if (drawer != null) {
            closeDrawer(drawer);
        }
    }

    /** The start drawer. */
    public void open() {
        openDrawer(Gravity.START);
    }

    public void close() {
        closeDrawer(Gravity.START);
    }

    public boolean isOpen() {
        return isDrawerOpen(Gravity.START);
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = e(Gravity.getAbsoluteGravity(gravity, getLayoutDirection()));
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }
}
