/*
 * Stand-in for DrawerLayout.LayoutParams: whether the drawer is peeking.
 */
package drawer;

public class DrawerParams extends android.widget.FrameLayout.LayoutParams {
    public boolean isPeeking;

    public DrawerParams(int width, int height) {
        super(width, height);
    }
}
