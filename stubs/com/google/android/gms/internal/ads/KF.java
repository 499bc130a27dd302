/*
 * Stand-in for ExoPlayer's AudioCapabilities inside Google Mobile Ads (shrunk name KF).
 */
package com.google.android.gms.internal.ads;

public class KF {
    public static Object c(android.content.Context context, android.content.Intent intent, Ym attributes, Gq device) {
        return new KF();
    }
}
