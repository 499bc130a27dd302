/*
 * Stand-in for Google Mobile Ads' CSI reporter helper (filed as shrunk name a_2): records a ping.
 */
package android.support.v4.media.session;

public class a_2 {
    public static void z(Object reporter, String name, android.util.Pair... params) {
        android.util.Log.d("Ads", name);
    }
}
