/*
 * Stand-in for Google Mobile Ads' runtime context: its screen-state tracker.
 */
package adcontext;

public class AdsContext {
    public static final AdsContext instance = new AdsContext();
    public final screen.ScreenStateTracker screenStateTracker = new screen.ScreenStateTracker();
}
