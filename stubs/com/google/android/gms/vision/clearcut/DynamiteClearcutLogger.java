/*
 * Stand-in for play-services-vision's DynamiteClearcutLogger: no logging service here.
 */
package com.google.android.gms.vision.clearcut;

public class DynamiteClearcutLogger {
    public static DynamiteClearcutLogger zza(DynamiteClearcutLogger logger) {
        return logger;
    }

    public void zza(int index, com.google.android.gms.internal.vision.N_2 event) {
    }
}
