/*
 * Stand-in for androidx.browser's CustomTabsClient callback wrapper: its delegate.
 */
package helpers;

public class ActivityHelper {
    public Delegate delegate;
    public Delegate callback;

    public interface Delegate {
        void restoreState(android.os.Bundle bundle);

        void onEvent(int event, android.os.Bundle extras);
    }
}
