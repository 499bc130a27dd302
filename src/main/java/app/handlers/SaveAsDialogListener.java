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

/**
 * "Save as" option of the export dialog. It opens a rename dialog prefilled with the current name,
 * then closes the export dialog.
 */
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
        String str = parent.name;
        // The name is read from the parent's view at click time, so any edits made since the
        // parent was built are included.
        String text = parent.nameView.getText().toString();
        Dialog dialog2 = new Dialog(parentActivity, R.style.FullScreenDialogStyle);
        // No title bar, full width and content height, and a transparent background.
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.renamedialog);
        dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps and the back key are ignored, so only the save and cancel buttons close it.
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.setCancelable(false);

        ViewGroup adLayout = dialog2.findViewById(R.id.ad_frame);
        NativeAdView adView = dialog2.findViewById(R.id.ad_view);
        AdLoader.loadNativeAd(parentActivity, adLayout, adView);

        TextView title = dialog2.findViewById(R.id.docname_text);
        EditText input = dialog2.findViewById(R.id.edt_docname);
        title.setText("Save as PDF");
        input.setText(text);
        // Places the cursor after the prefilled name.
        input.setSelection(input.length());

        TextView saveButton = dialog2.findViewById(R.id.btn_save);
        saveButton.setOnClickListener(new SaveDialogClickListener(parentActivity, title, str, input, dialog2));
        ((TextView) dialog2.findViewById(R.id.btn_cancel)).setOnClickListener(new CancelDialogClickListener2(dialog2));

        // The new dialog is shown before the old one is dismissed.
        dialog2.show();
        dialog.dismiss();
    }
}
