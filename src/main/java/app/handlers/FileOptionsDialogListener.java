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

/**
 * Opens the share dialog with PDF, image and text options. Each option receives the same activity,
 * document name and dialog.
 */
public final class FileOptionsDialogListener implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    public final String name;
    public final j_2 loader;

    public FileOptionsDialogListener(MainActivityVelrinix activity, String str, j_2 loader) {
        this.activity = activity;
        this.name = str;
        this.loader = loader;
    }

    @Override
    public void onClick(View v) {
        MainActivityVelrinix parentActivity = this.activity;
        Dialog dialog2 = new Dialog(parentActivity, R.style.FullScreenDialogStyle);
        // No title bar, full width and content height, and a transparent background.
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.sharedialog);
        dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps and the back key are ignored, so only an option or the close icon ends it.
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.setCancelable(false);

        ViewGroup adLayout = dialog2.findViewById(R.id.ad_frame);
        NativeAdView adView = dialog2.findViewById(R.id.ad_view);
        AdLoader.loadNativeAd(parentActivity, adLayout, adView);

        RelativeLayout shareAsPdf = dialog2.findViewById(R.id.shareaspdf);
        RelativeLayout shareAsImage = dialog2.findViewById(R.id.shareasimg);
        RelativeLayout shareAsText = dialog2.findViewById(R.id.shareastext);
        ImageView closeButton = dialog2.findViewById(R.id.cancel_button);

        // The document name is the one fixed at construction, not read again from any view.
        String str = this.name;
        shareAsPdf.setOnClickListener(new PdfShareClickListener(parentActivity, str, dialog2));
        shareAsImage.setOnClickListener(new ShareDocumentsListener(parentActivity, str, dialog2));
        shareAsText.setOnClickListener(new ShareClickListener2(parentActivity, str, dialog2));
        closeButton.setOnClickListener(new CancelDialogListener2(dialog2));

        dialog2.show();
        // The loader is dismissed only after the share dialog is showing.
        this.loader.dismiss();
    }
}
