/*
 * Holds a final reference to the main scanner activity so that other code can reach that activity
 * through one object.
 */
package app.handlers;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

public final class ActivityHolder {
    public final MainActivityVelrinix activity;

    public ActivityHolder(MainActivityVelrinix activity) {
        this.activity = activity;
    }
}
