/*
 * Stand-in for Guava's CharMatcher.is (shrunk name Ju).
 */
package com.google.android.gms.internal.ads;

public class Ju {
    public final char separator;

    public Ju(char separator) {
        this.separator = separator;
    }
}
