/*
 * Stand-in for a Google Mobile Ads ad configuration (shrunk name Ze).
 */
package com.google.android.gms.internal.ads;

public class Ze {
}
