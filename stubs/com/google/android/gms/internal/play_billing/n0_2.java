/*
 * Stand-in for Play Billing's logger (shrunk name n0_2).
 */
package com.google.android.gms.internal.play_billing;

public class n0_2 {
    public static void e(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
