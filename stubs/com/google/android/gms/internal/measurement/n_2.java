/*
 * Stand-in for a play-services-measurement script value (shrunk name n_2).
 */
package com.google.android.gms.internal.measurement;

public class n_2 {
}
