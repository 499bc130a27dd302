/*
 * Stand-in for an ExoPlayer event source inside Google Mobile Ads (shrunk name xF).
 */
package com.google.android.gms.internal.ads;

public class xF {
}
