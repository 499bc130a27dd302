/*
 * Holds the scanSample folder path inside public Downloads, computed when the class loads.
 */
package app.scanner;

import android.os.Environment;

public abstract class ScanPaths {
    public static final String scanSampleDir = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/scanSample");
}
