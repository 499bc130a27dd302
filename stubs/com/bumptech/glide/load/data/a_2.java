/*
 * Stand-in for Glide's StreamLocalUriFetcher (shrunk name a_2).
 */
package com.bumptech.glide.load.data;

public class a_2 implements DataFetcher<java.io.InputStream> {
    public final android.content.ContentResolver resolver;
    public final android.net.Uri uri;

    public a_2(android.content.ContentResolver resolver, android.net.Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public java.io.InputStream open() throws java.io.IOException {
        // This stub may return null, where Glide throws FileNotFoundException.
        return resolver.openInputStream(uri);
    }
}
