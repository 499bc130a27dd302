/*
 * Stand-in for a Google Mobile Ads flag (shrunk name T7_2): its default value.
 */
package com.google.android.gms.internal.ads;

public class T7_2 {
    public final Object defaultValue;

    public T7_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
