/*
 * Stand-in for Google Mobile Ads' overlay host: its web view.
 */
package overlay;

public class OverlayHost {
    public View adView;

    public static class View {
        public void e0() {
        }
    }
}
