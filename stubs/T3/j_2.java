/*
 * Stand-in for Material's BottomSheetDialog (shrunk name T3.j_2): a dialog at the bottom of the screen, full width.
 */
package T3;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class j_2 extends Dialog {
    public j_2(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
