/*
 * Stand-in for ExoPlayer's routed audio device inside Google Mobile Ads (shrunk name Gq).
 */
package com.google.android.gms.internal.ads;

public class Gq {
}
