/*
 * Stand-in for ExoPlayer's AudioAttributes inside Google Mobile Ads (shrunk name Ym).
 */
package com.google.android.gms.internal.ads;

public class Ym {
}
