/*
 * Stand-in for Google Mobile Ads' runtime context: its exception reporter.
 */
package adscore;

public class AdsContext {
    public static final AdsContext instance = new AdsContext();
    public final Reporter exceptionReporter = new Reporter();

    public static class Reporter {
        public void report(String where, Throwable error) {
            android.util.Log.w("Ads", where, error);
        }
    }
}
