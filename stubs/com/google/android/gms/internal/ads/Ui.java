/*
 * Stand-in for Google Mobile Ads' listener notifier (shrunk name Ui).
 */
package com.google.android.gms.internal.ads;

public interface Ui {
    void o(Object target);
}
