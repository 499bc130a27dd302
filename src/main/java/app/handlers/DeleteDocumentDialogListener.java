/*
 * Opens a delete confirmation dialog carrying a native ad, wires its confirm and close controls,
 * then dismisses the sheet it was given. Confirm is handled by DeleteGroupConfirmListener, which
 * receives this listener itself along with the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import utils.AdLoader;
import T3.j_2;

public final class DeleteDocumentDialogListener implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    public final String name;
    public final j_2 sheet;

    public DeleteDocumentDialogListener(MainActivityVelrinix activity, String name, j_2 sheet) {
        this.activity = activity;
        this.name = name;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        MainActivityVelrinix activity = this.activity;
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        // The title must be dropped before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setContentView must run before any findViewById below, or those lookups find no views.
        dialog.setContentView(R.layout.popup_message_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Back and outside touches are ignored, so the dialog can close only through the listeners
        // on its controls.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The ad frame and ad view come from the popup layout and are handed to AdLoader to fill.
        AdLoader.loadNativeAd(activity, (ViewGroup) dialog.findViewById(R.id.ad_frame), (NativeAdView) dialog.findViewById(R.id.ad_view));
        ((TextView) dialog.findViewById(R.id.confirm_button)).setOnClickListener(new DeleteGroupConfirmListener(this, dialog));
        ((ImageView) dialog.findViewById(R.id.close_image)).setOnClickListener(new CloseDeleteDialogListener(dialog));

        // The sheet is dismissed only after the new dialog is showing.
        dialog.show();
        this.sheet.dismiss();
    }
}
