/*
 * Masks the password field again: shows the show icon, hides the hide icon and sets a
 * PasswordTransformationMethod, undoing ShowPasswordClickListener on the same three views.
 */
package app.handlers;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class HidePasswordClickListener implements View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText passwordField;


    public HidePasswordClickListener(ImageView showIcon, ImageView hideIcon, EditText passwordField) {
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View view) {
        showIcon.setVisibility(View.VISIBLE);
        hideIcon.setVisibility(View.GONE);
        passwordField.setTransformationMethod(new PasswordTransformationMethod());
        // Puts the cursor after the last character, e.g. index 8 for an eight-character password.
        passwordField.setSelection(passwordField.getText().length());
    }
}
