package loader;

import android.os.Handler;
import android.os.Looper;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.handlers.DocumentListLoader;

/**
 * Reloads the home screen's document list: a progress dialog, the query on a worker thread, and
 * the list shown again on the main thread.
 */
public final class DocumentListRefresher {
    public final MainActivityVelrinix activity;
    public final MainActivityVelrinix context;
    public Handler handler;
    public j.g_2 dialog;
    public ExecutorService executor;

    public DocumentListRefresher(MainActivityVelrinix activity, MainActivityVelrinix context) {
        this.activity = activity;
        this.context = context;
    }

    public void refresh() {
        j.g_2 progress = new j.g_2(context);
        progress.setMessage("Please Wait...");
        progress.setCancelable(false);
        progress.show();
        dialog = progress;
        handler = new Handler(Looper.getMainLooper());
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new DocumentListLoader(this, 0));
    }
}
