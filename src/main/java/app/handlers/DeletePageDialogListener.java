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
import com.velrinix.documentscanner.Velrinix_scanner_activity.GroupDocumentActivityVelrinix;

import utils.AdLoader;

public final class DeletePageDialogListener implements View.OnClickListener {

    public final GroupDocumentActivityVelrinix activity;
    public final int position;
    public final T3.j_2 sheetDialog;

    public DeletePageDialogListener(
            GroupDocumentActivityVelrinix activity,
            int position,
            T3.j_2 sheetDialog
    ) {
        this.activity = activity;
        this.position = position;
        this.sheetDialog = sheetDialog;
    }

    /**
     * The page sheet's delete row: opens a non-cancellable dialog with an ad that can close only
     * through "go next", which deletes the page, or the close icon. The next step reads this
     * listener's activity and position.
     */
    @Override
    public void onClick(View v) {
        Dialog adDialog = new Dialog(activity, R.style.CustomDialog);
        adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adDialog.setContentView(R.layout.dialog_show_ad_velrinix);
        // A transparent window, so only the layout's own background shows.
        adDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT)
        );
        adDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        adDialog.setCanceledOnTouchOutside(false);
        adDialog.setCancelable(false);
        AdLoader.loadNativeAd(
                activity,
                (ViewGroup) adDialog.findViewById(R.id.parent_native_template),
                (NativeAdView) adDialog.findViewById(R.id.native_template)
        );
        ((TextView)
                adDialog.findViewById(R.id.go_next)
        ).setOnClickListener(
                new DeletePageConfirmListener(this, adDialog)
        );
        ((ImageView)
                adDialog.findViewById(R.id.close_ad)
        ).setOnClickListener(
                new CloseAdDialogClickListener(adDialog)
        );
        adDialog.show();
        // The sheet closes only after the ad dialog is already showing.
        sheetDialog.dismiss();
    }
}
