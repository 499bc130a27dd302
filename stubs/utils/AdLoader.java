/*
 * Stand-in for the native-ad helper (ads are a service: no ad loads, so its place stays hidden), with the file-path helper that shares its name: getPath turns a file or content uri into a file path.
 */
package utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;

public class AdLoader {
    public static void loadNativeAd(Context context, ViewGroup container, NativeAdView adView) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
        }
        return uri.getPath();
    }
}
