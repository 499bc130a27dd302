/*
 * On click, builds a rename dialog prefilled with the current group name, loads a native ad into
 * it, and wires OK to HomeRenameConfirmListener and Cancel to CancelRenameClickListener. The
 * dialog is shown before the sheet passed in is dismissed, so the rename dialog replaces it.
 */
package app.handlers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import utils.AdLoader;
import T3.j_2;

public final class RenameGroupListener implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    public final String name;
    public final j_2 sheet;

    public RenameGroupListener(MainActivityVelrinix activity, String name, j_2 sheet) {
        this.activity = activity;
        this.name = name;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        MainActivityVelrinix activity = this.activity;
        Dialog dialog = new Dialog(activity);
        // The title must be dropped before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_document_path_dialog);
        // setLayout runs after setContentView, once the window has content; the dialog fills the
        // screen width and sizes its height to the layout.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent window background leaves only the layout's own drawn background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        // With both cancel options off, back presses and outside touches do nothing; only the two
        // buttons close the dialog.
        dialog.setCancelable(false);
        AdLoader.loadNativeAd(activity, (ViewGroup) dialog.findViewById(R.id.ad_frame), (NativeAdView) dialog.findViewById(R.id.ad_view));
        EditText input = (EditText) dialog.findViewById(R.id.rename_text);
        String currentName = this.name;
        input.setText(currentName);
        // Moves the cursor to the end of the prefilled name so typing appends to it.
        input.setSelection(input.length());
        ((TextView) dialog.findViewById(R.id.ok_button)).setOnClickListener(new HomeRenameConfirmListener(dialog, input, activity, currentName));
        ((TextView) dialog.findViewById(R.id.cancel_button)).setOnClickListener(new CancelRenameClickListener(dialog));

        dialog.show();
        this.sheet.dismiss();
    }
}
