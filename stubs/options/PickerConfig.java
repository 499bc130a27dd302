/*
 * Stand-in for ImagePicker's Config: what the picker shows and how many images it returns.
 */
package options;

public class PickerConfig {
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
