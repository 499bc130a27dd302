/*
 * Stand-in for ExoPlayer's network-type update runnable inside Google Mobile Ads (shrunk name hn).
 */
package com.google.android.gms.internal.ads;

public class hn implements Runnable {
    public hn(Object receiver, int kind, android.content.Context context) {
    }

    @Override
    public void run() {
    }
}
