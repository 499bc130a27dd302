/*
 * Stand-in for the app's interstitial load callback: no ad loads here, so the shown-ad handler stays empty and navigation goes straight on.
 */
package adlisteners;

public class AdLoadListener {
    public final android.app.Activity activity;

    public AdLoadListener(android.app.Activity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(String error) {
        ads.signals.AdSignalUtils.adActivityHandler = null;
    }
}
