/*
 * Stand-in for Guava's Splitter (shrunk name hs): y = its strategy.
 */
package com.google.android.gms.internal.ads;

public class hs {
    public final Object y;

    hs(Ju matcher) {
        this.y = new Tu(matcher);
    }

    public static hs d(Ju matcher) {
        return new hs(matcher);
    }
}
