package processing;

import android.os.Handler;

import com.velrinix.documentscanner.Velrinix_scanner_activity.ScannerActivityVelrinix;

import java.util.concurrent.ExecutorService;

/**
 * Where a background picture job runs and reports: the screen, its executor and its handler.
 */
public final class ProcessingContext {
    public ScannerActivityVelrinix activity;
    public ExecutorService executor;
    public Handler handler;
}
