/*
 * Stand-in for ImagePicker's activity: lists the device's images and returns the ones picked (EXTRA_IMAGES, as ImageItem). G = findCachedViewById, H = captureImage.
 */
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.view.View;

public class ImagePickerActivity extends j.i_2 {
    public static final String EXTRA_IMAGES = "ImagePickerImages";
    public static final String EXTRA_MAX = "ImagePickerMax";
    public static final String EXTRA_LIMIT_MESSAGE = "ImagePickerLimitMessage";
    public static final String EXTRA_FOLDER_MODE = "ImagePickerFolderMode";

    public View G(int id) {
        return findViewById(id);
    }

    public void H() {
    }
}
