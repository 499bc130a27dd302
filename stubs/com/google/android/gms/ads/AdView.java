/*
 * Stand-in for Google Mobile Ads' banner AdView: an empty view; no ad is fetched.
 */
package com.google.android.gms.ads;

public class AdView extends android.widget.FrameLayout {
    public AdView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
