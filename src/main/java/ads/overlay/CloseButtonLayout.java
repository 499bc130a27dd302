/*
 * Frame layout holding one close button for an interstitial overlay. The constructor picks the
 * button image from a config flag, pads and sizes the button from a CloseButtonMargins, and may
 * fade it in. Clicks on either the layout or the button end in onClick, which records a close
 * reason on the ThumbnailAdapter owner and finishes its activity.
 */
package ads.overlay;

import ads.client.AdsConfig;
import ads.client.AdsSettings;
import ads.core.AdsContext;

import ads.util.AdLayoutUtils;
import ads.util.AdLogger;

import anim.AnimationListener;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.T7_2;
import com.google.android.gms.internal.ads.X7_2;

public final class CloseButtonLayout extends FrameLayout implements View.OnClickListener {
    public final ThumbnailAdapter owner;
    public final ImageButton closeButton;

    public CloseButtonLayout(Context context, CloseButtonMargins margins, ThumbnailAdapter owner) {
        super(context);
        this.owner = owner;
        // The layout listens to its own clicks as well as the button's, so taps on the area around
        // the image also close.
        setOnClickListener(this);
        ImageButton imageButton = new ImageButton(context);
        this.closeButton = imageButton;
        T7_2 t72 = X7_2.f1;
        AdsConfig adsConfig = AdsConfig.instance;
        String imageFilter = (String) adsConfig.flags.get(t72);
        // An empty or "default" flag uses the platform dialog image; "white" and "black" load app
        // drawables; any other value, a null Resources or a missing drawable also ends on the
        // platform image.
        if (TextUtils.isEmpty(imageFilter) || "default".equals(imageFilter)) {
            imageButton.setImageResource(android.R.drawable.btn_dialog);
        } else {
            Resources resources = AdsContext.instance.services.getResources();
            if (resources != null) {
                Drawable drawable = null;
                try {
                    if ("white".equals(imageFilter)) {
                        drawable = resources.getDrawable(2131230842);
                    } else if ("black".equals(imageFilter)) {
                        drawable = resources.getDrawable(2131230841);
                    }
                } catch (Resources.NotFoundException e) {
                    AdLogger.d("Close button resource not found, falling back to default.");
                }
                if (drawable != null) {
                    imageButton.setImageDrawable(drawable);
                    imageButton.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    imageButton.setImageResource(android.R.drawable.btn_dialog);
                }
            } else {
                imageButton.setImageResource(android.R.drawable.btn_dialog);
            }
        }
        // Colour 0 is fully transparent, so only the image shows.
        imageButton.setBackgroundColor(0);
        imageButton.setOnClickListener(this);
        AdLayoutUtils layoutUtils = AdsSettings.instance.layoutUtils;
        int dp = AdLayoutUtils.dpToPx(context, margins.paddingLeft);
        int dp2 = AdLayoutUtils.dpToPxForMetrics(context.getResources().getDisplayMetrics(), 0);
        int dp3 = AdLayoutUtils.dpToPxForMetrics(context.getResources().getDisplayMetrics(), margins.paddingRight);
        int dp4 = AdLayoutUtils.dpToPxForMetrics(context.getResources().getDisplayMetrics(), margins.paddingBottom);
        // The top padding is always zero; the other sides come from the margins, converted through
        // AdLayoutUtils with the display metrics.
        imageButton.setPadding(dp, dp2, dp3, dp4);
        imageButton.setContentDescription("Interstitial close button");
        // Sizes are summed before conversion: inset 32 with left, right and bottom padding of 4
        // gives a 40 by 36 area, centred in this layout.
        int width = margins.inset + margins.paddingLeft + margins.paddingRight;
        int height = margins.inset + margins.paddingBottom;
        addView(imageButton,
                new FrameLayout.LayoutParams(AdLayoutUtils.dpToPxForMetrics(context.getResources().getDisplayMetrics(), width),
                                             AdLayoutUtils.dpToPxForMetrics(context.getResources().getDisplayMetrics(), height),
                                             Gravity.CENTER));
        long fadeDuration = ((Long)adsConfig.flags.get(X7_2.g1)).longValue();
        // A duration of zero or less skips the fade and leaves the button at its default alpha.
        if (fadeDuration <= 0) return;
        Animator.AnimatorListener listener = ((Boolean)adsConfig.flags.get(X7_2.h1)).booleanValue() ? new AnimationListener(2, this) : null;
        // Alpha starts at 0 and animates to fully opaque over the flag's duration in milliseconds;
        // the listener is attached only when flag h1 is true.
        imageButton.setAlpha(0.0F);
        imageButton.animate().alpha(1.0F).setDuration(fadeDuration).setListener(listener);
    }

    @Override
    public final void onClick(View view) {
        // With no owner a click does nothing; otherwise closeReason is set to 2 before finish is
        // called.
        if (this.owner != null) {
            this.owner.closeReason = 2;
            this.owner.activity.finish();
        }
    }
}
