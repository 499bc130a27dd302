/*
 * Stand-in for Guava's Splitter strategy (shrunk name Tu): h() splits the text.
 */
package com.google.android.gms.internal.ads;

public class Tu {
    public final Ju matcher;

    Tu(Ju matcher) {
        this.matcher = matcher;
    }

    public java.util.Iterator h(hs splitter, CharSequence text) {
        return java.util.Arrays.asList(text.toString().split(java.util.regex.Pattern.quote(String.valueOf(matcher.separator)), -1)).iterator();
    }
}
