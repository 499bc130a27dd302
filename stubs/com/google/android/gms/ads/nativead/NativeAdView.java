/*
 * Stand-in for Google Mobile Ads' NativeAdView: an empty container; no ad is fetched.
 */
package com.google.android.gms.ads.nativead;

public class NativeAdView extends android.widget.FrameLayout {
    public NativeAdView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
