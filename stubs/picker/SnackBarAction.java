/*
 * Stand-in for ImagePicker's snackbar action: opens the app's settings.
 */
package picker;

public class SnackBarAction implements android.view.View.OnClickListener {
    public final Object owner;

    public SnackBarAction(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(android.view.View view) {
        android.content.Context context = view.getContext();
        context.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", context.getPackageName(), null)));
    }
}
