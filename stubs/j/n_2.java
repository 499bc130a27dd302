/*
 * Stand-in for androidx.appcompat.app.AppCompatDelegate (shrunk name j.n_2): only the default
 * night mode that the app sets. j.i_2 applies it to every activity it creates, and a change
 * recreates the activities that are open.
 */
package j;

public class n_2 {
    /** -1 follows the system, 1 is never night, 2 is always night. */
    public static int defaultNightMode = -1;

    /** setDefaultNightMode. */
    public static void m(int mode) {
        if (mode != defaultNightMode) {
            defaultNightMode = mode;
            // Activities of an earlier application instance (a finished test run) are left alone.
            i_2.open.removeIf(activity -> activity.getApplication() != android.app.ActivityThread.currentApplication());
            for (i_2 activity : new java.util.ArrayList<>(i_2.open)) {
                activity.recreate();
            }
        }
    }
}
