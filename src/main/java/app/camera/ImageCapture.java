/*
 * Prepares a camera capture whose JPEG goes to a time-stamped file on shared storage, then hands
 * that file to the media scanner. createCaptureIntent must run first: it fills currentPath and
 * currentUri, scanAndNotify reads the path, and ScanCompletionListener clears both once the scan
 * ends. The SDK level picks the storage route: either a MediaStore insert, or a file under a
 * public directory exposed as a FileProvider URI. Both fields survive Java serialization through
 * writeObject and readObject.
 */
package app.camera;

import app.receiver.Logger;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import options.PickerConfig;

import strings.NameBuilder;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class ImageCapture implements Serializable {
    public String currentPath;
    // Uri is not Serializable: writeObject and readObject carry it as its string.
    public transient Uri currentUri;

    /**
     * Writes currentPath through the default mechanism, then the Uri as a string or null;
     * readObject has to read in this same order.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        out.defaultWriteObject();
        out.writeObject(currentUri != null ? currentUri.toString() : null);
    }

    /**
     * A null string restores currentUri as null rather than parsing it.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
        String uri = (String) in.readObject();
        currentUri = uri != null ? Uri.parse(uri) : null;
    }

    /**
     * Returns the capture intent with EXTRA_OUTPUT set to the new URI and write access granted to
     * each matching camera app, or null when no URI could be made.
     */
    public final Intent createCaptureIntent(j.i_2 context, PickerConfig config) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        String directoryName = config.rootDirectoryName;
        String subDirectoryName = config.directoryName;

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fileName = NameBuilder.concat("IMG_", timeStamp, ".jpg");
        // Example: rootDirectoryName Pictures and directoryName Scans give relativePath
        // Pictures/Scans.
        String relativePath = directoryName + '/' + subDirectoryName;

        Uri resultUri = null;

        // From Android 10 on the picture is created through MediaStore instead of a file path
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");


            // Only these roots pick a collection: PICTURES or DCIM insert into Images, and
            // DOWNLOADS inserts into Downloads. Any other root, or a failed insert, leaves
            // resultUri null, so the method returns null.
            if (directoryName.equals(PickerConfig.PICTURES) || directoryName.equals(PickerConfig.DCIM)) {
                resultUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else if (directoryName.equals(PickerConfig.DOWNLOADS)) {
                resultUri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            }

            // MediaStore keeps the picture under its relative path and display name on shared
            // storage; the media scanner is handed that file.
            this.currentPath = resultUri != null ? new File(Environment.getExternalStoragePublicDirectory(relativePath), fileName).getAbsolutePath() : null;
        } else {
            File publicDirectory = Environment.getExternalStoragePublicDirectory(directoryName);
            // File(parent, child) resolves the child under publicDirectory even with the leading
            // slash, giving the public root, then the subdirectory, then the file name.
            File createdFile = new File(publicDirectory, "/" + subDirectoryName + "/" + fileName);
            File parentFile = createdFile.getParentFile();
            // Creates the missing subdirectory chain before any camera app writes into it.
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }

            Context appContext = context.getApplicationContext();

            String authority = appContext.getPackageName() + ".fileprovider";

            // getUriForFile throws when no FileProvider with this authority covers the file;
            // resultUri then stays null and currentPath keeps its earlier value.
            try {
                resultUri = FileProvider.getUriForFile(appContext, authority, createdFile);
                this.currentPath = createdFile.getAbsolutePath();
            } catch (Exception e) {
                resultUri = null;
            }
        }

        // Creates the shared Logger on first use; the logged URI reads null when none was made.
        if (Logger.instance == null) Logger.instance = new Logger(23);

        Logger logger;
        if ((logger = Logger.instance) != null) logger.log("Created image URI " + resultUri);

        if (resultUri != null) {

            // currentUri is set only here, on success; ScanCompletionListener later queries it and
            // revokes the grant.
            this.currentUri = resultUri;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, resultUri);

            PackageManager pm = context.getPackageManager();

            // Only the activities that startActivity could pick.
            List<ResolveInfo> resolvedList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            Iterator<ResolveInfo> iterator = resolvedList.iterator();

            // Let every camera app that can handle the intent write to the URI
            while (iterator.hasNext()) {
                // Read and write permission for each camera app that can handle the intent.
                context.grantUriPermission((iterator.next()).activityInfo.packageName, resultUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            return intent;
        } else {
            return null;
        }
    }

    public final void scanAndNotify(j.i_2 activity, boolean state, ScanCallback callback) {
        if (this.currentPath == null) {
            callback.onNoImage();
        } else {
            Context applicationContext = activity.getApplicationContext();
            String path = this.currentPath;

            MediaScannerConnection.scanFile(
                    applicationContext,
                    new String[]{path}, null, new ScanCompletionListener(this, state, activity, callback)
            );

        }
    }
}
