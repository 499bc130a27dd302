/*
 * Stand-in for androidx.viewbinding's ViewBindings (filed under shrunk name com.bumptech.glide.c_2): g = findChildViewById.
 */
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

public class c_2 {
    public static View g(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
