/*
 * Stand-in for the OneSignal push SDK. Push is a service and is not rebuilt: this keeps the log
 * levels, the context and the app id it is given, and sends nothing.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    /** Log level for logcat and for the visual log. */
    public static int h0;
    public static int g0;
    public static Context appContext;
    public static String appId;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
