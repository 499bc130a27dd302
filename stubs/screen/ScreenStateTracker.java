/*
 * Stand-in for Google Mobile Ads' screen-state tracker.
 */
package screen;

public class ScreenStateTracker {
    public boolean screenUnlocked = true;

    public boolean canShowOnLockScreen(android.view.View view) {
        return false;
    }
}
