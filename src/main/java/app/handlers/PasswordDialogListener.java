/*
 * Opens a full-screen dialog for setting a PDF password in place of the dialog that launched it.
 * It inflates the password layout, loads a native ad into it, masks both password fields and gives
 * them one font. It wires show and hide icons for each field, sends save to
 * PdfPasswordClickListener and sends cancel to a plain dismiss. Back presses and outside taps are
 * disabled, so only those two buttons close the new dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.velrinix.documentscanner.R;
import com.velrinix.documentscanner.Velrinix_scanner_activity.SavedEditDocumentActivityVelrinix;

import utils.AdLoader;

public final class PasswordDialogListener implements View.OnClickListener {
    public final SavedEditDocumentActivityVelrinix activity;
    public final Dialog dialog;

    public PasswordDialogListener(SavedEditDocumentActivityVelrinix activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog passwordDialog = new Dialog(this.activity, R.style.FullScreenDialogStyle);
        // No title bar, full width and content height, and a transparent background.
        passwordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        passwordDialog.setContentView(R.layout.pdf_password_dialog);
        passwordDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        passwordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        passwordDialog.setCancelable(false);
        passwordDialog.setCanceledOnTouchOutside(false);

        // The ad frame and ad view come from the password layout itself, and AdLoader fills them
        // for this activity.
        ViewGroup adFrame = passwordDialog.findViewById(R.id.ad_frame);
        NativeAdView adView = passwordDialog.findViewById(R.id.ad_view);
        AdLoader.loadNativeAd(this.activity, adFrame, adView);

        EditText passwordInput = passwordDialog.findViewById(R.id.edt_password);
        ImageView showPasswordIcon = passwordDialog.findViewById(R.id.iconshowPassword);
        ImageView hidePasswordIcon = passwordDialog.findViewById(R.id.iconhidePassword);
        EditText confirmPasswordInput = passwordDialog.findViewById(R.id.edt_confirm_password);
        ImageView showConfirmIcon = passwordDialog.findViewById(R.id.iconshowConfirm);
        ImageView hideConfirmIcon = passwordDialog.findViewById(R.id.iconhideConfirm);

        // The text class with the password variation shows dots. This masked state is the starting
        // point that the show icons switch away from.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // The font is set after setInputType because a password input type switches the field to a
        // monospace face, which would replace an earlier typeface.
        Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "font/inter_medium.ttf");
        passwordInput.setTypeface(typeface);
        confirmPasswordInput.setTypeface(typeface);

        showPasswordIcon.setOnClickListener(new RevealPasswordClickListener(showPasswordIcon, hidePasswordIcon, passwordInput));
        hidePasswordIcon.setOnClickListener(new MaskPasswordClickListener(showPasswordIcon, hidePasswordIcon, passwordInput));
        // Unlike the first pair, the confirm-field listeners also receive passwordInput.
        showConfirmIcon.setOnClickListener(new RevealConfirmClickListener(showConfirmIcon, hideConfirmIcon, confirmPasswordInput, passwordInput));
        hideConfirmIcon.setOnClickListener(new MaskConfirmClickListener(showConfirmIcon, hideConfirmIcon, confirmPasswordInput, passwordInput));

        ((TextView) passwordDialog.findViewById(R.id.btn_save)).setOnClickListener(new PdfPasswordClickListener(this.activity, passwordInput, confirmPasswordInput, passwordDialog));
        ((TextView) passwordDialog.findViewById(R.id.btn_cancel)).setOnClickListener(new DismissDialogListener(passwordDialog));
        // this.dialog is the caller's options dialog. It is closed only after the password dialog
        // is showing.
        passwordDialog.show();
        this.dialog.dismiss();
    }
}
