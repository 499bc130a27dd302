package storage;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;

/**
 * Saving a scanned photo: the screen, the saving dialog, a background executor and the main
 * thread's handler, and the document, date and page name it is saved under.
 */
public final class FileStore {
    public final Object activity;
    public Object dialog;
    public final Object executor = Executors.newSingleThreadExecutor();
    public final Object handler = new Handler(Looper.getMainLooper());
    public Object groupName;
    public Object dateText;
    public Object docLabel;

    public FileStore(Object activity) {
        this.activity = activity;
    }
}
