/*
 * Stand-in for AndroidX ViewPager.OnPageChangeListener (shrunk name N0.g_2): a = scroll state changed, b = page selected, c = page scrolled.
 */
package N0;

public interface g_2 {
    void a(int state);

    void b(int position);

    void c(int position, float offset);
}
