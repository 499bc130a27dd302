/*
 * Callbacks for overlay show, hide, close, pause, resume and orientation changes.
 */
package ads.overlay;

public interface OverlayListener {
    void onAdShown();
    void onAdHidden();
    void onAdClosed();
    void onOrientationChanged(int orientation);
    void onAdPaused();
    void onAdResumed();
}
