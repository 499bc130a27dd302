/*
 * Stand-in for ImagePicker's camera-only screen, the type its settings listeners name. The app
 * starts no camera-only picker; the picker's camera button captures in ImagePickerActivity.
 */
package com.nguyenhoanglam.imagepicker.ui.camera;

public class CameraActivity extends j.i_2 {
}
