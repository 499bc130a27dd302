/*
 * Stand-in for Play Billing's PurchasesUpdatedListener.
 */
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(billing.ResultRegistry result, java.util.List purchases);
}
