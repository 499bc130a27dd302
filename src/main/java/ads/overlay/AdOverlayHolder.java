/*
 * Immutable bundle of the ten references one overlay works with: its AdOverlayInfo, listener, the
 * Ze, E9, F9, fi, mj and Vb objects, its OverlayState and a scheduled cleanup future. The
 * constructor only stores each argument and checks nothing, so any field is null if the caller
 * passed null.
 */
package ads.overlay;

import ads.client.AdOverlayInfo;

import com.google.android.gms.internal.ads.E9;
import com.google.android.gms.internal.ads.F9;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.ads.Ze;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.mj;

import java.util.concurrent.ScheduledFuture;

public final class AdOverlayHolder {
    public final AdOverlayInfo activity;
    public final OverlayListener listener;
    public final Ze adConfig;
    public final E9 bannerHandler;
    public final F9 interstitialHandler;
    public final OverlayState overlayState;
    public final fi eventSink;
    public final mj timer;
    public final Vb renderer;
    /**
     * Holding the future lets whoever owns this holder query or cancel the pending cleanup.
     */
    public final ScheduledFuture scheduledCleanup;

    public AdOverlayHolder(AdOverlayInfo activity, OverlayListener listener, Ze adConfig,
                   E9 bannerHandler, F9 interstitialHandler,
                   OverlayState overlayState, fi eventSink, mj timer,
                   Vb renderer, ScheduledFuture scheduledCleanup) {
        this.activity = activity;
        this.listener = listener;
        this.adConfig = adConfig;
        this.bannerHandler = bannerHandler;
        this.interstitialHandler = interstitialHandler;
        this.overlayState = overlayState;
        this.eventSink = eventSink;
        this.timer = timer;
        this.renderer = renderer;
        this.scheduledCleanup = scheduledCleanup;
    }
}
