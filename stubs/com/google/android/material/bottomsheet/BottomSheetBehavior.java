/*
 * Stand-in for Material's BottomSheetBehavior: K = startSettling.
 */
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int state;

    public void K(int newState, android.view.View child, boolean animate) {
        state = newState;
    }
}
