/*
 * Stand-in for Play Billing's BillingClientStateListener.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(billing.ResultRegistry result);

    void onBillingServiceDisconnected();
}
