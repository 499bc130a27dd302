/*
 * Stand-in for Firebase Messaging's SyncTask (filed as shrunk name De): A = the FirebaseMessaging, a() = whether the device is connected.
 */
package com.google.android.gms.internal.ads;

public class De {
    public Object A;

    public boolean a() {
        return false;
    }
}
