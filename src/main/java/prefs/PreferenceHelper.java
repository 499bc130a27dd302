/*
 * Billing-connection listener for the premium screen that also carries a preferences editor field;
 * kind is only stored.
 */
package prefs;

import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClientStateListener;
import com.velrinix.documentscanner.Velrinix_scanner_activity.PremiumActivity;

import app.scanner.TaskRunnable;

/**
 * The premium screen's preferences editor, and its billing-connection listener, which joins the
 * plan buttons once billing is connected.
 */
public final class PreferenceHelper implements BillingClientStateListener {
    public final int kind;
    public final Object target;
    public SharedPreferences.Editor editor;

    public PreferenceHelper() {
        this(0, null);
    }

    public PreferenceHelper(int kind, PremiumActivity target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBillingSetupFinished(billing.ResultRegistry result) {
        // Only result code 0, the billing library's OK response, posts task 23 to the premium
        // screen's UI thread; any other code, and a later disconnect, change nothing.
        if (result.code == 0) {
            ((PremiumActivity) target).runOnUiThread(new TaskRunnable(23, this));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
