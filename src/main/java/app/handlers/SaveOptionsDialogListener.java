/*
 * Opens the export options dialog on the main screen and closes the sheet it was launched from. It
 * builds a full-width, non-cancellable dialog holding a native ad and three controls. Save-as
 * leads to SaveAsDialogListener, save to SaveDialogListener, and the close icon to a plain
 * dismiss. This listener's fields are the shared state for both follow-up listeners, which read
 * the activity, the name and the live text of nameView when tapped.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import T3.j_2;
import utils.AdLoader;

public final class SaveOptionsDialogListener implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    /**
     * name is passed on unchanged, while nameView is read only at tap time, so edits made after
     * construction are picked up.
     */
    public final String name;
    public final TextView nameView;
    public final j_2 sheet;

    public SaveOptionsDialogListener(MainActivityVelrinix activity, String name, TextView nameView, j_2 sheet) {
        this.activity = activity;
        this.name = name;
        this.nameView = nameView;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        MainActivityVelrinix parentActivity = this.activity;
        Dialog dialog = new Dialog(parentActivity, R.style.FullScreenDialogStyle);
        // No title bar, full width and content height, and a transparent background.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exportdialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ViewGroup adLayout = dialog.findViewById(R.id.ad_frame);
        NativeAdView adView = dialog.findViewById(R.id.ad_view);
        AdLoader.loadNativeAd(parentActivity, adLayout, adView);

        RelativeLayout saveAsButton = dialog.findViewById(R.id.saveas_button);
        RelativeLayout saveButton = dialog.findViewById(R.id.save_button);
        ImageView closeButton = dialog.findViewById(R.id.cancel_button);

        // Each follow-up listener gets this listener and the dialog, so it can read the shared
        // fields and dismiss the options dialog itself.
        saveAsButton.setOnClickListener(new SaveAsDialogListener(this, dialog));
        saveButton.setOnClickListener(new SaveDialogListener(this, dialog));
        closeButton.setOnClickListener(new CloseDialogButtonListener(dialog));

        dialog.show();
        // The sheet is dismissed only after the export dialog is showing.
        this.sheet.dismiss();
    }
}
