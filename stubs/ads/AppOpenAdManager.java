/*
 * Stand-in for the app-open ad manager that MyApp starts. Ads are a service and are not
 * rebuilt: it keeps the unit id and the application, and shows nothing.
 */
package ads;

import android.app.Application;

public class AppOpenAdManager {
    public static String adUnitId;
    public static Application application;

    public static void init(Application app) {
        application = app;
    }
}
