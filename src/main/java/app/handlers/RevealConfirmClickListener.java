/*
 * Shows the password field's text in the clear, hiding the show icon and showing the hide icon;
 * only passwordField is changed by a click.
 */
package app.handlers;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class RevealConfirmClickListener implements View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText passwordField;
    public final EditText confirmField;

    public RevealConfirmClickListener(ImageView showIcon, ImageView hideIcon, 
                                 EditText passwordField, EditText confirmField) {
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
    }

    @Override
    public void onClick(View v) {
        showIcon.setVisibility(View.GONE);
        hideIcon.setVisibility(View.VISIBLE);
        // HideReturnsTransformationMethod displays the typed characters as they are instead of
        // dots.
        passwordField.setTransformationMethod(new HideReturnsTransformationMethod());
        // The cursor is put back after the last character of the field's text.
        passwordField.setSelection(passwordField.getText().length());
    }
}
