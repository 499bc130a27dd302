/*
 * Stand-in for androidx.core's font callback executor (in package fontsupport: a package named
 * fonts on the class path hides Robolectric's fonts folder).
 */
package fontsupport;

public interface FontCallbackExecutor {
    void execute(Runnable runnable);
}
