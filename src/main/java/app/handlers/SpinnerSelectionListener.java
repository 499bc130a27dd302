/*
 * Reacts to spinner selections in two modes chosen by type. Mode 0 rewrites the QR activity's
 * qrType string, hint and keyboard class. Every other mode can unhide the list selection of the
 * PopupListView held by a C0_2 target.
 */
package app.handlers;

import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

import com.velrinix.documentscanner.Velrinix_scanner_activity.QRGenerateActivityVelrinix;

import q.C0_2;
import popup.PopupListView;

/**
 * Type 0 drives the QR input on QRGenerateActivityVelrinix. Any other type expects a C0_2 target.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int type;
    public final Object target;

    /**
     * target is stored untyped and cast on each selection, so a target of the wrong class fails
     * with ClassCastException only at the first onItemSelected.
     */
    public SpinnerSelectionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.type) {
            case 0:
                // Switches the QR input type and hint to match the selected entry
                QRGenerateActivityVelrinix activity = (QRGenerateActivityVelrinix) this.target;
                if (position == 0) {
                    activity.qrType = "TEXT_TYPE";
                    activity.inputText.setHint("Enter your text");
                    activity.inputText.setInputType(InputType.TYPE_CLASS_TEXT);
                    return;
                } else if (position == 1) {
                    activity.qrType = "EMAIL_TYPE";
                    activity.inputText.setHint("Enter your e-mail");
                    // Email is the only case that ORs in the email-address variation; SMS and URL
                    // use plain text input.
                    activity.inputText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    return;
                } else if (position == 2) {
                    activity.qrType = "PHONE_TYPE";
                    activity.inputText.setHint("Enter your phone");
                    activity.inputText.setInputType(InputType.TYPE_CLASS_PHONE);
                    return;
                } else if (position == 3) {
                    activity.qrType = "SMS_TYPE";
                    activity.inputText.setHint("Enter your sms");
                    activity.inputText.setInputType(InputType.TYPE_CLASS_TEXT);
                    return;
                } else if (position == 4) {
                    activity.qrType = "URL_KEY";
                    activity.inputText.setHint("Enter your url_key");
                    activity.inputText.setInputType(InputType.TYPE_CLASS_TEXT);
                    return;
                } else {
                    // Position 2 gives PHONE_TYPE with the phone keypad. Any position past 4, or a
                    // negative one, falls back to the same plain text setup as position 0.
                    activity.qrType = "TEXT_TYPE";
                    activity.inputText.setHint("Enter your text");
                    activity.inputText.setInputType(InputType.TYPE_CLASS_TEXT);
                    return;
                }
            default:
                // Only a real position unhides the list selection, and only when z is set.
                if (position != AdapterView.INVALID_POSITION) {
                    // The cast happens only after the position check, so INVALID_POSITION never
                    // touches the target.
                    PopupListView popupListView = ((C0_2) this.target).z;
                    if (popupListView != null) {
                        popupListView.setListSelectionHidden(false);
                    }
                }
                return;
        }
    }

    /**
     * Clearing the selection changes nothing, so the last qrType and hint stay in place.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
