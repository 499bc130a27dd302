/*
 * Moves input focus to the wrapped EditText whenever the attached view is clicked, whichever view
 * that is.
 */
package app.handlers;

import android.view.View;
import android.widget.EditText;

public final class FocusRequestListener implements View.OnClickListener {
    public final EditText editText;

    public FocusRequestListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        this.editText.requestFocus();
    }
}
