/*
 * Stand-in for Glide's RequestBuilder<Bitmap> under its shrunk names (j_2): y(model) = load, w(target, ...) = into(target).
 */
package com.bumptech.glide;

public class j_2 extends RequestBuilder {
    public j_2(android.content.Context context) {
        super(context);
    }

    public j_2 y(Object model) {
        load(model);
        return this;
    }

    /** into(target): the decoded bitmap goes to the target, or the load fails, later on the main thread. */
    public void w(V1.c_2 target, Object options) {
        android.graphics.Bitmap bitmap = decode();
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (bitmap != null) {
                target.b(bitmap, null);
            } else {
                target.onLoadFailed(null);
            }
        });
    }
}
