/*
 * Stand-in for Glide: C = the request-manager retriever.
 */
package com.bumptech.glide;

public class Glide {
    private static Glide instance;
    public final Retriever C = new Retriever();

    public static Glide get(android.content.Context context) {
        // The context is ignored and no lock is taken, unlike Glide's initialisation.
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    public static class Retriever {
        /** get(activity). */
        public k b(android.content.Context activity) {
            return new k(activity);
        }
    }
}
