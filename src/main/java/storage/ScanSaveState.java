package storage;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Saving a scanned photo: the screen, the saving dialog, a background executor and the main
 * thread's handler, and the document, date and page name it is saved under.
 */
public final class ScanSaveState {
    public final ScannerActivityVelrinix activity;
    public Dialog dialog;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String groupName;
    public String dateText;
    public String docLabel;

    public ScanSaveState(ScannerActivityVelrinix activity) {
        this.activity = activity;
    }
}
