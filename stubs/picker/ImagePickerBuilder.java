/*
 * Stand-in for ImagePicker's Builder: its config, and start() opens the picker for a result.
 */
package picker;

import android.app.Activity;
import android.content.Intent;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

public class ImagePickerBuilder {
    public final Activity activity;
    public final options.PickerConfig settings = new options.PickerConfig();

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public void configureSource() {
    }

    public void configureCamera() {
    }

    public void configureSelection() {
    }

    public void configureFolders() {
    }

    /**
     * Only these six settings reach the intent; the directory names, showDoneAlways and
     * indicatorColor stay behind, whereas ImagePicker hands its whole Config to the activity.
     */
    public void start() {
        options.PickerConfig config = settings;
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_MAX, config.maxCount);
        intent.putExtra(ImagePickerActivity.EXTRA_LIMIT_MESSAGE, config.limitMessage);
        intent.putExtra(ImagePickerActivity.EXTRA_FOLDER_MODE, config.folderMode);
        intent.putExtra(ImagePickerActivity.EXTRA_MULTIPLE, config.multipleMode);
        intent.putExtra(ImagePickerActivity.EXTRA_NUMBERS, config.showNumberIndicator);
        intent.putExtra(ImagePickerActivity.EXTRA_CAMERA, config.showCamera);
        activity.startActivityForResult(intent, config.requestCode);
    }
}
