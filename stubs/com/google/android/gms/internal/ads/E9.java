/*
 * Stand-in for a Google Mobile Ads overlay handler (shrunk name E9).
 */
package com.google.android.gms.internal.ads;

public class E9 {
}
