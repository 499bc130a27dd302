/*
 * Stand-in for Google Mobile Ads' flag values: every flag off, no package list, window flags 0.
 */
package adsettings;

public class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object a(String key) {
            if (key.equals("Z7")) {
                return "";
            }
            return key.equals("a8") ? (Object) Integer.valueOf(0) : Boolean.FALSE;
        }
    }
}
