/*
 * Stand-in for Google Mobile Ads' overlay state.
 */
package ads.overlay;

public class OverlayState {
}
