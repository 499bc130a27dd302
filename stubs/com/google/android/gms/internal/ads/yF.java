/*
 * Stand-in for ExoPlayer's player listener inside Google Mobile Ads (shrunk name yF).
 */
package com.google.android.gms.internal.ads;

public interface yF {
    void l0(int value);

    void A(int value);

    void n(int value);
}
