/*
 * Routes taps on the premium screen by a fixed type. Type 0, and every type other than 1, asks the
 * activity for SKU details once its billing client is initialized; type 1 only shows a toast.
 */
package app.handlers;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.velrinix.documentscanner.Velrinix_scanner_activity.PremiumActivity;

public final class PaymentClickListener implements View.OnClickListener {
    public final int type;
    public final PremiumActivity activity;

    public PaymentClickListener(PremiumActivity premiumActivity, int i) {
        this.type = i;
        this.activity = premiumActivity;
    }

    // 0 and 2 start a purchase, 1 reports an existing purchase
    @Override
    public final void onClick(View view) {
        int i = this.type;
        PremiumActivity premiumActivity = this.activity;
        switch (i) {
            case 0:
                if (premiumActivity.billingClient.isInitialized()) {
                    premiumActivity.querySkuDetails(0);
                    return;
                } else {
                    // With an uninitialized billing client the tap is only logged, and the user
                    // sees no response.
                    Log.d("TAG", "paymentMethod: bp not init");
                    return;
                }
            case 1:
                int unused = PremiumActivity.defaultValue;
                // Toast duration 0 is the value of Toast.LENGTH_SHORT.
                Toast.makeText(premiumActivity, "Already Purchased", 0).show();
                return;
            // The default branch catches every type except 0 and 1, negatives included, and always
            // queries with 2, so type 5 behaves like type 2.
            default:
                if (premiumActivity.billingClient.isInitialized()) {
                    premiumActivity.querySkuDetails(2);
                    return;
                } else {
                    Log.d("TAG", "paymentMethod: bp not init");
                    return;
                }
        }
    }
}
