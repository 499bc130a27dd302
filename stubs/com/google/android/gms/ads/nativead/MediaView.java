/*
 * Stand-in for Google Mobile Ads' MediaView: an empty view.
 */
package com.google.android.gms.ads.nativead;

public class MediaView extends android.widget.FrameLayout {
    public MediaView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
