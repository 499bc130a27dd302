/*
 * Stand-in for Play Billing's empty product list (shrunk name P_2).
 */
package com.google.android.gms.internal.play_billing;

public class P_2 {
    public static final Object B = new java.util.ArrayList();
}
