package loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;

import app.handlers.DocumentListLoader;

/**
 * Reloads the home screen's document list: a progress dialog, the query on a worker thread, and
 * the list shown again on the main thread.
 */
public final class DocumentListRefresher {
    public final Object activity;
    public final Object context;
    public Object handler;
    public Object dialog;
    public Object executor;

    public DocumentListRefresher(Object activity, Object context) {
        this.activity = activity;
        this.context = context;
    }

    public void refresh() {
        j.g_2 progress = new j.g_2((Activity) context);
        progress.setMessage("Please Wait...");
        progress.setCancelable(false);
        progress.show();
        dialog = progress;
        handler = new Handler(Looper.getMainLooper());
        executor = Executors.newSingleThreadExecutor();
        ((java.util.concurrent.ExecutorService) executor).execute(new DocumentListLoader(this, 0));
    }
}
