/*
 * Stand-in for Glide.with (shrunk name a_2): e(context), b(activity).
 */
package com.bumptech.glide;

public class a_2 {
    public static k e(android.content.Context context) {
        return new k(context);
    }

    public static k b(android.content.Context activity) {
        return new k(activity);
    }
}
