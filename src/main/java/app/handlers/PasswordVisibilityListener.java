package app.handlers;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

// Hides the password text again and keeps the cursor at the end
public final class PasswordVisibilityListener implements View.OnClickListener {
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final EditText editText;
    public final EditText lengthText;

    public PasswordVisibilityListener(ImageView imageView, ImageView imageView2, EditText editText, EditText editText2) {
        this.showIcon = imageView;
        this.hideIcon = imageView2;
        this.editText = editText;
        this.lengthText = editText2;
    }

    @Override
    public void onClick(View view) {
        // The show icon returns and the hide icon disappears.
        this.showIcon.setVisibility(View.VISIBLE);
        this.hideIcon.setVisibility(View.GONE);
        this.editText.setTransformationMethod(new PasswordTransformationMethod());
        // The cursor goes to the end of editText's own text.
        this.editText.setSelection(this.editText.getText().length());
    }
}
