/*
 * Stand-in for Google Mobile Ads' flag keys (shrunk name X7_2).
 */
package com.google.android.gms.internal.ads;

public class X7_2 {
    public static final String C3 = "C3", D3 = "D3", U7 = "U7", V7 = "V7", W7 = "W7", X7 = "X7", Y7 = "Y7", Z7 = "Z7", a8 = "a8", b8 = "b8", J9 = "J9", K9 = "K9";
}
