/*
 * Unmasks a password field and swaps two icons, hiding hideButton and showing showButton.
 */
package app.handlers;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class RevealPasswordClickListener implements View.OnClickListener {
    public final EditText passwordField;
    public final ImageView showButton;
    public final ImageView hideButton;

    /**
     * Unlike the masking listeners, this constructor takes the hide button before the show button.
     */
    public RevealPasswordClickListener(ImageView hideButton, ImageView showButton, EditText passwordField) {
        this.hideButton = hideButton;
        this.showButton = showButton;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View v) {
        this.hideButton.setVisibility(View.GONE);
        this.showButton.setVisibility(View.VISIBLE);
        this.passwordField.setTransformationMethod(new HideReturnsTransformationMethod());
        // The cursor goes after the final character, so typing continues at the end.
        this.passwordField.setSelection(this.passwordField.getText().length());
    }
}
