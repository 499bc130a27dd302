/*
 * Stand-in for androidx.appcompat.app.AppCompatDelegate (shrunk name j.n_2): only the default
 * night mode that the app sets. j.i_2 applies it to every activity it creates.
 */
package j;

public class n_2 {
    /** -1 follows the system, 1 is never night, 2 is always night. */
    public static int defaultNightMode = -1;

    /** setDefaultNightMode. */
    public static void m(int mode) {
        defaultNightMode = mode;
    }
}
