/*
 * Stand-in for a Google Mobile Ads value interface (shrunk name Ql).
 */
package com.google.android.gms.internal.ads;

public interface Ql {
    int getValue(android.content.Context context, String name);
}
