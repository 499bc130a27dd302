/*
 * Stand-in for a Google Mobile Ads overlay handler (shrunk name F9).
 */
package com.google.android.gms.internal.ads;

public class F9 {
}
