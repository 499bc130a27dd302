package purchase;

import android.app.Activity;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import app.tasks2.DispatchRunnable;

/**
 * Hears the purchases made on the premium screen; a paid one is acknowledged on the screen's
 * thread.
 */
public final class PurchaseListenerHolder implements PurchasesUpdatedListener {
    public final Object owner;

    public PurchaseListenerHolder(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onPurchasesUpdated(billing.ResultRegistry result, List purchases) {
        if (result.code == 0 && purchases != null && !purchases.isEmpty()) {
            ((Activity) owner).runOnUiThread(new DispatchRunnable(this, 4, purchases));
        }
    }
}
