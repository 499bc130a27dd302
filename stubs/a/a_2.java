/*
 * Stand-in for ImagePicker's result helpers (shrunk name a.a_2): S = shouldHandleResult (request 100), p = getImages.
 */
package a;

import android.content.Intent;

import java.util.ArrayList;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

public class a_2 {
    public static boolean S(int requestCode, int resultCode, Intent data) {
        return requestCode == 100 && resultCode == -1 && data != null;
    }

    public static ArrayList p(Intent data) {
        ArrayList images = data.getParcelableArrayListExtra(ImagePickerActivity.EXTRA_IMAGES);
        return images == null ? new ArrayList() : images;
    }
}
