/*
 * Stand-in for ImagePicker's Result: the load status and the images.
 */
package gallery;

public class ImageLoadCallback {
    public final LoadStatus status;
    public final java.util.ArrayList images;

    public ImageLoadCallback(LoadStatus status, java.util.ArrayList images) {
        this.status = status;
        this.images = images;
    }
}
