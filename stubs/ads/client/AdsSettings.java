/*
 * Stand-in for Google Mobile Ads' client utilities.
 */
package ads.client;

public class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final ads.util.AdLayoutUtils layoutUtils = new ads.util.AdLayoutUtils();
}
