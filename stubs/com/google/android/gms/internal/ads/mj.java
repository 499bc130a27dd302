/*
 * Stand-in for a Google Mobile Ads timer (shrunk name mj).
 */
package com.google.android.gms.internal.ads;

public class mj {
}
