/*
 * Stand-in for RoundedImageView: a plain ImageView.
 */
package com.makeramen.roundedimageview;

public class RoundedImageView extends android.widget.ImageView {
    public RoundedImageView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
