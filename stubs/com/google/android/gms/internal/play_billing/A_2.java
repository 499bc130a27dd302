/*
 * Stand-in for Play Billing's empty internal list (shrunk name A_2).
 */
package com.google.android.gms.internal.play_billing;

public class A_2 {
    public static final x_2 y = new x_2();
}
