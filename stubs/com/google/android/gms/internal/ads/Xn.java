/*
 * Stand-in for ExoPlayer's AudioCapabilitiesReceiver inside Google Mobile Ads (shrunk name Xn).
 */
package com.google.android.gms.internal.ads;

public class Xn {
    public Object E;
    public Object F;

    public void c(Object capabilities) {
    }
}
