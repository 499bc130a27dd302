/*
 * Stand-in for play-services-measurement's flag initialiser (shrunk name b4_2).
 */
package com.google.android.gms.internal.measurement;

public class b4_2 {
    public static void a() {
    }
}
