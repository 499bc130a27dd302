/*
 * Stand-in for Google Mobile Ads' AdRequest.Builder internals: test devices and network extras.
 */
package adsclient;

public class AdRequestBuilder {
    public final java.util.HashSet<String> testDevices = new java.util.HashSet<>();
    public final android.os.Bundle networkExtras = new android.os.Bundle();
}
