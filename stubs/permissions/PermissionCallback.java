/*
 * Stand-in for ImagePicker's PermissionHelper.PermissionAskListener.
 */
package permissions;

public interface PermissionCallback {
    void requestPermissions();

    void requestPermissionsAgain();

    void showSnackBar();

    void showCameraAction();
}
