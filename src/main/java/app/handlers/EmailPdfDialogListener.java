/*
 * Builds a non-cancellable e-mail dialog with a native ad, then hands checking of the typed text
 * to EmailValidateClickListener, along with the activity and the stored name.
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

/**
 * Opens a dialog with an empty e-mail field for the group given at construction, then closes the
 * options sheet.
 */
public final class EmailPdfDialogListener implements View.OnClickListener {
    public final MainActivityVelrinix activity;
    public final String name;
    public final j_2 sheet;

    public EmailPdfDialogListener(MainActivityVelrinix activity, String name, j_2 sheet) {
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
        // setContentView must come before the findViewById lookups below, which otherwise find
        // nothing.
        dialog.setContentView(R.layout.add_documentpath_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Back and outside touches do nothing; the dialog stays until one of its listeners closes
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The ad goes into the layout's ad frame and ad view.
        AdLoader.loadNativeAd(activity, (ViewGroup) dialog.findViewById(R.id.ad_frame), (NativeAdView) dialog.findViewById(R.id.ad_view));
        // The field is passed, not its text, so the OK listener reads whatever is typed at click
        // time.
        EditText input = (EditText) dialog.findViewById(R.id.path_text);
        ((TextView) dialog.findViewById(R.id.ok_button)).setOnClickListener(new EmailValidateClickListener(dialog, input, activity, this.name));
        ((TextView) dialog.findViewById(R.id.cancel_button)).setOnClickListener(new DismissDialogClickListener(dialog));

        // The sheet is dismissed once the dialog is already on screen.
        dialog.show();
        this.sheet.dismiss();
    }
}
