/*
 * Stand-in for a Google Mobile Ads internal (shrunk name B5_2).
 */
package com.google.android.gms.internal.ads;

public class B5_2 {
    public void c() {
    }
}
