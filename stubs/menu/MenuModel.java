/*
 * Stand-in for appcompat's MenuBuilder: update suspension.
 */
package menu;

public interface MenuModel extends android.view.Menu {
    void suspendUpdates();

    void resumeUpdates();
}
