/*
 * Stand-in for ImagePicker's entry point.
 */
package picker;

public class ImagePicker {
    public static common.CropController forActivity(android.app.Activity activity) {
        return new common.CropController(activity);
    }
}
