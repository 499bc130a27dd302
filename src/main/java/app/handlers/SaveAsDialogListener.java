/*
 * Second step of the save flow on the main screen. It replaces the export options dialog with a
 * rename dialog titled "Save as PDF" and prefilled with the current text of the parent's name
 * view. The parent SaveOptionsDialogListener supplies the activity, the name view and the name.
 * Save goes to SaveDialogClickListener with those values plus the title, input and new dialog, and
 * cancel goes to CancelSaveAsClickListener. Back presses and outside taps cannot close it.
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

public final class SaveAsDialogListener implements View.OnClickListener {
    public final SaveOptionsDialogListener parent;
    public final Dialog dialog;

    public SaveAsDialogListener(SaveOptionsDialogListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SaveOptionsDialogListener parent = this.parent;
        MainActivityVelrinix parentActivity = parent.activity;
        String text = parent.nameView.getText().toString();
        Dialog saveAsDialog = new Dialog(parentActivity, R.style.FullScreenDialogStyle);
        // No title bar, full width and content height, and a transparent background.
        saveAsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        saveAsDialog.setContentView(R.layout.renamedialog);
        saveAsDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        saveAsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saveAsDialog.setCanceledOnTouchOutside(false);
        saveAsDialog.setCancelable(false);

        ViewGroup adLayout = saveAsDialog.findViewById(R.id.ad_frame);
        NativeAdView adView = saveAsDialog.findViewById(R.id.ad_view);
        AdLoader.loadNativeAd(parentActivity, adLayout, adView);

        TextView title = saveAsDialog.findViewById(R.id.docname_text);
        EditText input = saveAsDialog.findViewById(R.id.edt_docname);
        title.setText("Save as PDF");
        input.setText(text);
        // This puts the cursor after the prefilled text, at 8 for "Document", so typing appends to
        // the name.
        input.setSelection(input.length());

        TextView saveButton = saveAsDialog.findViewById(R.id.btn_save);
        saveButton.setOnClickListener(new SaveDialogClickListener(parentActivity, title, parent.name, input, saveAsDialog));
        ((TextView) saveAsDialog.findViewById(R.id.btn_cancel)).setOnClickListener(new CancelSaveAsClickListener(saveAsDialog));

        saveAsDialog.show();
        // dialog is the export options dialog, dismissed once the rename dialog is showing.
        dialog.dismiss();
    }
}
