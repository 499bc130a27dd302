/*
 * Stand-in for Google Mobile Ads' client utilities: pixels to dp.
 */
package adsettings;

public class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final LayoutUtils layoutUtils = new LayoutUtils();

    public static class LayoutUtils {
        public int pixelsToDp(android.content.Context context, int pixels) {
            return Math.round(pixels / context.getResources().getDisplayMetrics().density);
        }
    }
}
