/*
 * Stand-in for Material's MaterialAlertDialogBuilder (shrunk name v1.g_2): z = its params, h() = create, as a platform AlertDialog.
 */
package v1;

import android.app.AlertDialog;
import android.content.Context;

import j.d_2;

public class g_2 {
    public final d_2 z;

    public g_2(Context context) {
        z = new d_2(context);
    }

    public AlertDialog h() {
        AlertDialog.Builder builder = new AlertDialog.Builder(z.a).setTitle(z.d).setMessage(z.f).setCancelable(z.k);
        if (z.g != null) {
            builder.setPositiveButton(z.g, z.h);
        }
        if (z.i != null) {
            builder.setNegativeButton(z.i, z.j);
        }
        if (z.p != null) {
            builder.setView(z.p);
        }
        return builder.create();
    }
}
