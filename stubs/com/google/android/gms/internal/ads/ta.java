/*
 * Stand-in for Google Mobile Ads' loaded interstitial (shrunk name ta): c(activity) = show.
 */
package com.google.android.gms.internal.ads;

public class ta {
    public void c(android.app.Activity activity) {
        ads.signals.AdSignalUtils.sendActivityBroadcast(activity);
    }
}
