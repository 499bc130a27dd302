/*
 * Closes whichever dialog it is attached to; the pressed button and kind are ignored.
 */
package listeners;

import android.content.DialogInterface;

/**
 * "No" of a confirmation: closes the dialog.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
