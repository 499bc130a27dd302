/*
 * Stand-in for Google Mobile Ads' flag values for the interstitial close button: default image, no fade.
 */
package ads.client;

public class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object get(com.google.android.gms.internal.ads.T7_2 flag) {
            return flag.defaultValue;
        }
    }
}
