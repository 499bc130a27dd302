/*
 * Stand-in for Google Mobile Ads' runtime context: its services (exception reports, resources).
 */
package ads.core;

public class AdsContext {
    public static final AdsContext instance = new AdsContext();
    public final Services services = new Services();

    public static class Services {
        public android.content.res.Resources resources;

        public void reportException(String where, Throwable error) {
            android.util.Log.w("Ads", where, error);
        }

        public android.content.res.Resources getResources() {
            return resources;
        }
    }
}
