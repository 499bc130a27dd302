/*
 * Stand-in for a Google Mobile Ads value (shrunk name C8).
 */
package com.google.android.gms.internal.ads;

public class C8 {
}
