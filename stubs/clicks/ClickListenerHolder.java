/*
 * Stand-in for ImagePicker's SnackBarView action holder.
 */
package clicks;

public class ClickListenerHolder {
    public android.view.View.OnClickListener listener;
}
