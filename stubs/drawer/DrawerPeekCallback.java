/*
 * Stand-in for DrawerLayout's ViewDragCallback peek runnable: its layout, edge and drag helper.
 */
package drawer;

public class DrawerPeekCallback {
    public androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public int gravity;
    public DragHelper dragHelper = new DragHelper();

    /** ViewDragHelper: moves a view to a position. */
    public static class DragHelper {
        public int edgeSize = 20;

        public boolean slideViewTo(android.view.View view, int left, int top) {
            view.offsetLeftAndRight(left - view.getLeft());
            view.offsetTopAndBottom(top - view.getTop());
            return true;
        }
    }
}
