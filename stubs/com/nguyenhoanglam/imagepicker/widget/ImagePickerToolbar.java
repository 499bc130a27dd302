/*
 * Stand-in for ImagePicker's toolbar: the title of what is listed (the folder's name).
 */
package com.nguyenhoanglam.imagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ImagePickerToolbar extends TextView {
    public ImagePickerToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
