/*
 * Stand-in for a Google Mobile Ads internal (shrunk name d6_2).
 */
package com.google.android.gms.internal.ads;

public class d6_2 {
    public void c(int reason) {
    }
}
