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

/**
 * Opens the export dialog with save-as, save and close buttons. The child listeners read activity,
 * name and nameView back from this object.
 */
public final class SaveOptionsDialogListener implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    public final String name;
    public final TextView nameView;
    public final j_2 loader;

    public SaveOptionsDialogListener(MainActivityVelrinix activity, String str, TextView nameView, j_2 loader) {
        this.activity = activity;
        this.name = str;
        this.nameView = nameView;
        this.loader = loader;
    }

    @Override
    public void onClick(View v) {
        MainActivityVelrinix parentActivity = this.activity;
        Dialog dialog2 = new Dialog(parentActivity, R.style.FullScreenDialogStyle);
        // No title bar, full width and content height, and a transparent background.
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.exportdialog);
        dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps are ignored, so the dialog closes only through its buttons.
        dialog2.setCancelable(false);
        dialog2.setCanceledOnTouchOutside(false);

        ViewGroup adLayout = dialog2.findViewById(R.id.ad_frame);
        NativeAdView adView = dialog2.findViewById(R.id.ad_view);
        AdLoader.loadNativeAd(parentActivity, adLayout, adView);

        RelativeLayout saveAsButton = dialog2.findViewById(R.id.saveas_button);
        RelativeLayout saveButton = dialog2.findViewById(R.id.save_button);
        ImageView closeButton = dialog2.findViewById(R.id.cancel_button);

        saveAsButton.setOnClickListener(new SaveAsDialogListener(this, dialog2));
        saveButton.setOnClickListener(new SaveDialogListener(this, dialog2));
        closeButton.setOnClickListener(new CloseDialogButtonListener(dialog2));

        dialog2.show();
        // The loader is dismissed only after the export dialog is showing.
        this.loader.dismiss();
    }
}
