/*
 * Masks the password field again and swaps its icons so the show icon returns; a click changes
 * only passwordField among the two fields.
 */
package app.handlers;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class MaskConfirmClickListener implements View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText passwordField;
    public final EditText confirmField;

    public MaskConfirmClickListener(ImageView showIcon, ImageView hideIcon, 
                                  EditText passwordField, EditText confirmField) {
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
    }

    @Override
    public void onClick(View v) {
        showIcon.setVisibility(View.VISIBLE);
        hideIcon.setVisibility(View.GONE);
        // PasswordTransformationMethod draws each character as a dot while the stored text stays
        // unchanged.
        passwordField.setTransformationMethod(new PasswordTransformationMethod());
        // Selecting at the text length puts the cursor after the last character, at 0 when empty.
        passwordField.setSelection(passwordField.getText().length());
    }
}
