/*
 * Stand-in for Play Billing's internal list type (shrunk name x_2).
 */
package com.google.android.gms.internal.play_billing;

public class x_2 {
}
