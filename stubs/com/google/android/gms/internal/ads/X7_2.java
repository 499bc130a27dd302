/*
 * Stand-in for Google Mobile Ads' flag keys (shrunk name X7_2).
 */
package com.google.android.gms.internal.ads;

public class X7_2 {
    public static final String C3 = "C3", D3 = "D3", U7 = "U7", V7 = "V7", W7 = "W7", X7 = "X7", Y7 = "Y7", Z7 = "Z7", a8 = "a8", b8 = "b8", J9 = "J9", K9 = "K9";
    public static final T7_2 f1 = new T7_2("default");
    public static final T7_2 g1 = new T7_2(Long.valueOf(0));
    public static final T7_2 h1 = new T7_2(Boolean.FALSE);
}
