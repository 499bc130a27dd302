/*
 * Opens the share options dialog when tapped: a full-width, non-cancelable dialog with a native ad
 * slot, three share rows and a close button. Each row's listener gets this document name and the
 * dialog itself. The sheet that held the tapped view is dismissed once the dialog is up.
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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import T3.j_2;
import utils.AdLoader;

public final class ShareOptionsDialogListener implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    public final String name;
    public final j_2 sheet;

    public ShareOptionsDialogListener(MainActivityVelrinix activity, String name, j_2 sheet) {
        this.activity = activity;
        this.name = name;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        MainActivityVelrinix parentActivity = this.activity;
        Dialog dialog = new Dialog(parentActivity, R.style.FullScreenDialogStyle);
        // No title bar, full width and content height, and a transparent background.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must come before setContentView, because Android rejects feature
        // requests once content has been added.
        dialog.setContentView(R.layout.sharedialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        // Back and outside taps do nothing, so only the listeners handed the dialog below can
        // close it.
        dialog.setCancelable(false);

        ViewGroup adLayout = dialog.findViewById(R.id.ad_frame);
        NativeAdView adView = dialog.findViewById(R.id.ad_view);
        // The ad is loaded into the dialog's own views before show() is called.
        AdLoader.loadNativeAd(parentActivity, adLayout, adView);

        RelativeLayout shareAsPdf = dialog.findViewById(R.id.shareaspdf);
        RelativeLayout shareAsImage = dialog.findViewById(R.id.shareasimg);
        RelativeLayout shareAsText = dialog.findViewById(R.id.shareastext);
        ImageView closeButton = dialog.findViewById(R.id.cancel_button);

        shareAsPdf.setOnClickListener(new PdfShareClickListener(parentActivity, this.name, dialog));
        shareAsImage.setOnClickListener(new ShareDocumentsListener(parentActivity, this.name, dialog));
        // The text row opens the password dialog in share mode.
        shareAsText.setOnClickListener(new SharePasswordPdfClickListener(parentActivity, this.name, dialog));
        closeButton.setOnClickListener(new CloseShareDialogListener(dialog));

        dialog.show();
        // The sheet is dismissed only after the share dialog is showing.
        this.sheet.dismiss();
    }
}
