/*
 * Stand-in for Google Mobile Ads' InterstitialAd.load (shrunk name O2.a_2): ads are a service, so the load fails at once.
 */
package O2;

public class a_2 {
    public static void a(android.content.Context context, String adUnitId, adrequest.AdCallbackWrapper request, adlisteners.AdLoadListener listener) {
        listener.onAdFailedToLoad("No ads here");
    }
}
