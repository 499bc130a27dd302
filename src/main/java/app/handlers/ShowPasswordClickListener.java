/*
 * Reveals the password field: hides the show icon, shows the hide icon and sets
 * HideReturnsTransformationMethod, undoing what HidePasswordClickListener does on the same three
 * views.
 */
package app.handlers;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class ShowPasswordClickListener implements View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText passwordField;

    public ShowPasswordClickListener(ImageView showIcon, ImageView hideIcon, EditText passwordField) {
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View view) {
        showIcon.setVisibility(View.GONE);
        hideIcon.setVisibility(View.VISIBLE);
        passwordField.setTransformationMethod(new HideReturnsTransformationMethod());
        // Puts the cursor after the last character, e.g. index 6 for a six-character entry.
        passwordField.setSelection(passwordField.getText().length());
    }
}
