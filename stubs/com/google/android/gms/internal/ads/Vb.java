/*
 * Stand-in for a Google Mobile Ads renderer (shrunk name Vb).
 */
package com.google.android.gms.internal.ads;

public class Vb {
}
