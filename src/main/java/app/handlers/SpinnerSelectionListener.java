package app.handlers;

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

    public SpinnerSelectionListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    private final void resetSelection(AdapterView adapterView) {
    }

    private final void clearSelection(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.type) {
            case 0:
                // Switches the QR input type and hint to match the selected entry
                QRGenerateActivityVelrinix qRGenerateActivityVelrinix = (QRGenerateActivityVelrinix) this.target;
                if (i == 0) {
                    qRGenerateActivityVelrinix.qrType = "TEXT_TYPE";
                    qRGenerateActivityVelrinix.inputText.setHint("Enter your text");
                    // Input type 1 is InputType.TYPE_CLASS_TEXT.
                    qRGenerateActivityVelrinix.inputText.setInputType(1);
                    return;
                } else if (i == 1) {
                    qRGenerateActivityVelrinix.qrType = "EMAIL_TYPE";
                    qRGenerateActivityVelrinix.inputText.setHint("Enter your e-mail");
                    // 33 is InputType.TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_EMAIL_ADDRESS.
                    qRGenerateActivityVelrinix.inputText.setInputType(33);
                    return;
                } else if (i == 2) {
                    qRGenerateActivityVelrinix.qrType = "PHONE_TYPE";
                    qRGenerateActivityVelrinix.inputText.setHint("Enter your phone");
                    // 3 is InputType.TYPE_CLASS_PHONE.
                    qRGenerateActivityVelrinix.inputText.setInputType(3);
                    return;
                } else if (i == 3) {
                    qRGenerateActivityVelrinix.qrType = "SMS_TYPE";
                    qRGenerateActivityVelrinix.inputText.setHint("Enter your sms");
                    qRGenerateActivityVelrinix.inputText.setInputType(1);
                    return;
                } else if (i == 4) {
                    // The URL entry stores "URL_KEY", unlike the *_TYPE names of the other
                    // entries. Code matching on qrType must use this exact string.
                    qRGenerateActivityVelrinix.qrType = "URL_KEY";
                    qRGenerateActivityVelrinix.inputText.setHint("Enter your url_key");
                    qRGenerateActivityVelrinix.inputText.setInputType(1);
                    return;
                } else {
                    qRGenerateActivityVelrinix.qrType = "TEXT_TYPE";
                    qRGenerateActivityVelrinix.inputText.setHint("Enter your text");
                    qRGenerateActivityVelrinix.inputText.setInputType(1);
                    return;
                }
            default:
                // -1 is AdapterView.INVALID_POSITION. Only a real position unhides the list
                // selection, and only when z is set.
                if (i != -1) {
                    PopupListView popupListView = ((C0_2) this.target).z;
                    if (popupListView != null) {
                        popupListView.setListSelectionHidden(false);
                    }
                }
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // Neither type reacts when the selection is cleared.
        int i = this.type;
    }
}
