/*
 * Stand-in for ImagePicker's ToastHelper (shrunk name E3.B_2): v shows a short message.
 */
package E3;

import android.content.Context;
import android.widget.Toast;

public class B_2 {
    public static void v(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
