/*
 * Stand-in for ExoPlayer's event handler inside Google Mobile Ads (shrunk name Kp).
 */
package com.google.android.gms.internal.ads;

public class Kp {
    public void b(Runnable runnable) {
        runnable.run();
    }
}
