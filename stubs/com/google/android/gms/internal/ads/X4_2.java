/*
 * Stand-in for ExoPlayer's becoming-noisy runnable inside Google Mobile Ads (shrunk name X4_2).
 */
package com.google.android.gms.internal.ads;

public class X4_2 implements Runnable {
    public X4_2(int kind) {
    }

    @Override
    public void run() {
    }
}
