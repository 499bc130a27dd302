/*
 * Media scan callback that only logs, under the "SaveImage" tag, the scanned path and the content
 * URI the scanner returned.
 */
package app.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class ScanCompletedLogger implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        Log.i("SaveImage", "Scanned " + str);
        Log.i("SaveImage", "URI: " + uri);

    }
}
