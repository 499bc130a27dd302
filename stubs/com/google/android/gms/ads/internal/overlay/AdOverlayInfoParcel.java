/*
 * Stand-in for Google Mobile Ads' AdOverlayInfoParcel: W = the overlay objects by key.
 */
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
    public static final java.util.concurrent.ConcurrentHashMap<Long, Object> W = new java.util.concurrent.ConcurrentHashMap<>();
}
