/*
 * Stand-in for Glide's StreamAssetPathFetcher (shrunk name j_2).
 */
package com.bumptech.glide.load.data;

public class j_2 implements DataFetcher<java.io.InputStream> {
    public final android.content.res.AssetManager assets;
    public final String path;

    public j_2(android.content.res.AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
    }

    @Override
    public java.io.InputStream open() throws java.io.IOException {
        return assets.open(path);
    }
}
