/*
 * Finishes a capture once the media scanner reports back. The scanned path becomes one ImageItem
 * passed to onImagesReady, or onNoImage is called when no path came back. With useMediaStore set
 * and a URI pending, the item id is read from the capture's MediaStore URI; otherwise it stays 0.
 */
package app.camera;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

import gallery.ImageItem;

import text.StringUtils;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {

    public final ImageCapture capture;
    public final boolean useMediaStore;
    public final j.i_2 context;
    public final ScanCallback callback;

    public ScanCompletionListener(ImageCapture capture, boolean useMediaStore, j.i_2 context, ScanCallback callback) {
        this.capture = capture;
        this.useMediaStore = useMediaStore;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        ArrayList images = new ArrayList();

        if (str == null) {
            this.callback.onNoImage();
        } else {
            long imageId = 0L;
            // A query that fails, returns no cursor or finds no row leaves storedId null, so
            // imageId stays 0; exceptions are swallowed and the cursor is closed either way.
            if (this.useMediaStore && this.capture.currentUri != null) {
                Long storedId = null;

                Cursor cursor = null;
                try {

                    String[] projection = {MediaStore.Images.Media._ID};

                    cursor = this.context.getContentResolver().query(this.capture.currentUri, projection, null, null, null);
                    if (cursor != null) cursor.moveToFirst();

                    storedId = cursor != null ? cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)) : null;

                } catch (Exception ex) {
                } finally {
                    if (cursor != null) cursor.close();
                }

                if (storedId != null) {
                    imageId = storedId.longValue();
                }
            }

            // Example: imageId 42 appends /42 to the Images collection URI; with no id found the
            // URI ends in /0.
            Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);

            String filename = str;
            // Keeps the part after the last separator: /storage/emulated/0/Pictures/IMG_1.jpg
            // gives IMG_1.jpg, and a path with no separator is used whole.
            if (StringUtils.contains(str, File.separator)) {
                filename = str.substring(StringUtils.lastIndexOf(str, File.separator) + 1);
            }

            // The full path str goes into the item alongside the short name and the content URI.
            images.add(
                    new ImageItem(imageId, filename, contentUri, str,0L, "")
            );

            this.callback.onImagesReady(images);
        }

        // Runs on both branches. It revokes read and write access on the scanned URI, then resets
        // the capture so the next photo starts clean.
        this.context.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        this.capture.currentPath = null;
        this.capture.currentUri = null;
    }
}
