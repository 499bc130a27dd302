/*
 * Stand-in for ImagePicker's ImageFileLoader: the context and the MediaStore columns it reads.
 */
package support;

import android.provider.MediaStore;

public class ImageFileLoader {
    public android.content.Context context;
    public String[] projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

    public ImageFileLoader(android.content.Context context) {
        this.context = context;
    }
}
