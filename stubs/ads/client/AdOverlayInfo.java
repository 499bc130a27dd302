/*
 * Stand-in for Google Mobile Ads' overlay info.
 */
package ads.client;

public class AdOverlayInfo {
}
