/*
 * Stand-in for ImagePicker's R: its resources are merged into the app's, so its ids are the app's.
 */
package com.nguyenhoanglam.imagepicker;

public final class R {
    public static final class id {
        public static final int snackBarView = com.velrinix.documentscanner.R.id.snackBarView;
    }

    public static final class string {
        public static final int msg_no_camera_permission = com.velrinix.documentscanner.R.string.msg_no_camera_permission;
    }
}
