/*
 * Does the same reveal as ShowPasswordClickListener, applied to the field passed as the third
 * constructor argument.
 */
package app.handlers;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class ShowPasswordConfirmClickListener implements View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText confirmField;
    public final EditText passwordField;

    /**
     * The order is password then confirm, the reverse of the field declarations; swapping the two
     * arguments would make onClick reveal the other field.
     */
    public ShowPasswordConfirmClickListener(ImageView showIcon, ImageView hideIcon,EditText password,EditText confirm){
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.confirmField=confirm;
        this.passwordField=password;
    }

    @Override
    public void onClick(View view) {
        showIcon.setVisibility(View.GONE);
        hideIcon.setVisibility(View.VISIBLE);
        passwordField.setTransformationMethod(new HideReturnsTransformationMethod());
        // The cursor goes after the last character, e.g. index 4 for four characters.
        passwordField.setSelection(passwordField.getText().length());
    }
}
