/*
 * Stand-in for ImagePicker's entry point.
 */
package picker;

public class ImagePicker {
    public static ImagePickerBuilder forActivity(android.app.Activity activity) {
        return new ImagePickerBuilder(activity);
    }
}
