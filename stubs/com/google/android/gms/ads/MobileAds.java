/*
 * Stand-in for Google Mobile Ads' MobileAds (ads are a service, not rebuilt): initialisation is recorded and reported complete; no network.
 */
package com.google.android.gms.ads;

public class MobileAds {
    public static boolean initialized;

    public static void initialize(android.content.Context context, adlisteners.InitializationListener listener) {
        initialized = true;
        listener.onInitializationComplete();
    }
}
