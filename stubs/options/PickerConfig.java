/*
 * Stand-in for ImagePicker's Config: what the picker shows, how many images it returns and where
 * the camera's pictures go.
 */
package options;

import android.os.Environment;

public class PickerConfig {
    public static final String PICTURES = Environment.DIRECTORY_PICTURES;
    public static final String DCIM = Environment.DIRECTORY_DCIM;
    public static final String DOWNLOADS = Environment.DIRECTORY_DOWNLOADS;

    public String rootDirectoryName = PICTURES;
    public String directoryName = "Camera";
    public boolean showCamera;
    public boolean folderMode;
    public boolean multipleMode;
    public boolean showNumberIndicator;
    public boolean showDoneAlways;
    public int maxCount = 1;
    public String limitMessage;
    public int requestCode = 100;
    public String indicatorColor = "#1E6FD9";
}
