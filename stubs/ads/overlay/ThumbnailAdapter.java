/*
 * Stand-in for Google Mobile Ads' AdOverlay controller: its activity and close reason.
 */
package ads.overlay;

public class ThumbnailAdapter {
    public int closeReason;
    public android.app.Activity activity;
}
