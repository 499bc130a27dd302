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

    /** initWithContext. */
    public static void x(Context context) {
        appContext = context.getApplicationContext();
    }

    /** setAppId. */
    public static void K(String id) {
        appId = id;
    }
}
