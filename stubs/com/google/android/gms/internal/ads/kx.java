/*
 * Stand-in for Google Mobile Ads' web-view error listener (shrunk name kx).
 */
package com.google.android.gms.internal.ads;

public interface kx {
    void z(String url, int errorCode, String description, boolean isMainFrame);
}
