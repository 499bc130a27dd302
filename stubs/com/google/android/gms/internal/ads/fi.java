/*
 * Stand-in for a Google Mobile Ads event sink (shrunk name fi).
 */
package com.google.android.gms.internal.ads;

public class fi {
}
