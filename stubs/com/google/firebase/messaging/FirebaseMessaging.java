/*
 * Stand-in for Firebase Messaging (push is a service, not rebuilt): b = its context.
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public android.content.Context b;

    /** enqueueTaskWithDelaySeconds: nothing to sync here. */
    public static void b(com.google.android.gms.internal.ads.De task, long delay) {
    }
}
