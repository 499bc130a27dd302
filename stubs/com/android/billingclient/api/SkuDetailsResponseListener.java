/*
 * Stand-in for Play Billing's SkuDetailsResponseListener.
 */
package com.android.billingclient.api;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(billing.ResultRegistry result, java.util.List details);
}
