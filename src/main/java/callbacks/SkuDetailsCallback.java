/*
 * Passes the billing library's product-details reply to a TaskRunnable on the premium screen's UI
 * thread. The product index fixed at construction goes with it.
 */
package callbacks;

import com.android.billingclient.api.SkuDetailsResponseListener;
import com.velrinix.documentscanner.Velrinix_scanner_activity.PremiumActivity;

import java.util.ArrayList;
import java.util.List;

import app.tasks.TaskRunnable;

/**
 * Hears the premium products and starts buying the chosen one on the screen's thread.
 */
public final class SkuDetailsCallback implements SkuDetailsResponseListener {
    public final int index;
    public final PremiumActivity activity;

    public SkuDetailsCallback(int index, PremiumActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(billing.ResultRegistry result, List details) {
        // A null details list is replaced by an empty one, so TaskRunnable never receives null.
        // The result argument is not read.
        activity.runOnUiThread(new TaskRunnable(activity, index, details == null ? new ArrayList() : details, 5));
    }
}
