/*
 * Stand-in for a play-services-vision log proto (shrunk name N_2).
 */
package com.google.android.gms.internal.vision;

public class N_2 {
}
