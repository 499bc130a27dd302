/*
 * Holds one final reference to a scanner activity and has no behavior of its own.
 */
package app.handlers;

import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;

public final class ScannerActivityHolder {
    public final ScannerActivityVelrinix scannerActivity;

    public ScannerActivityHolder(ScannerActivityVelrinix scannerActivity) {
        this.scannerActivity = scannerActivity;
    }
}
