package app.handlers;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

// Hides the password text again and keeps the cursor at the end
public final class HidePasswordConfirmClickListener implements View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText passwordField;
    public final EditText confirmField;

    public HidePasswordConfirmClickListener(ImageView showIcon, ImageView hideIcon, EditText passwordField, EditText confirmField) {
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
    }

    @Override
    public void onClick(View view) {
        // The show icon returns and the hide icon disappears.
        this.showIcon.setVisibility(View.VISIBLE);
        this.hideIcon.setVisibility(View.GONE);
        this.passwordField.setTransformationMethod(new PasswordTransformationMethod());
        // The cursor goes to the end of the field's own text.
        this.passwordField.setSelection(this.passwordField.getText().length());
    }
}
