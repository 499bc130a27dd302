/*
 * Stand-in for Glide's RequestManager (shrunk name k): starts loads into views and targets; z = its lifecycle.
 */
package com.bumptech.glide;

public class k {
    public final android.content.Context context;
    public final Lifecycle z = new Lifecycle();

    public k(android.content.Context context) {
        this.context = context;
    }

    public RequestBuilder as(Class<?> type) {
        return new RequestBuilder(context);
    }

    /** asBitmap. */
    public j_2 l() {
        return new j_2(context);
    }

    public static class Lifecycle {
        public final java.util.ArrayList<Object> listeners = new java.util.ArrayList<>();

        /** addListener. */
        public void h(Object listener) {
            listeners.add(listener);
        }
    }
}
