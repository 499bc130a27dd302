/*
 * Stand-in for Google Mobile Ads' flag values as the signal generator reads them: off, no retries.
 */
package adsclient;

public class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final java.util.Map<String, Object> flags = new java.util.HashMap<>();

    AdsConfig() {
        flags.put("J9", Boolean.FALSE);
        flags.put("K9", Integer.valueOf(0));
    }
}
