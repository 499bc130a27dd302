/*
 * Stand-in for OneSignal's receiver helper (shrunk name d1_2): v = registerReceiver, not exported on API 33 and up.
 */
package com.onesignal;

public class d1_2 {
    public static void v(android.content.Context context, android.content.BroadcastReceiver receiver, android.content.IntentFilter filter) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, android.content.Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
