/*
 * Stand-in for a Google Mobile Ads message (shrunk name hr): N = whether it may name packages.
 */
package com.google.android.gms.internal.ads;

public class hr {
    public boolean N;
}
