/*
 * Stand-in for ScanLibrary's Utils.getUri: saves the bitmap into MediaStore and returns its uri.
 */
package imaging;

public class BitmapStore {
    public static android.net.Uri save(android.app.Activity activity, android.graphics.Bitmap bitmap) {
        return images.BitmapCodec.saveBitmap(activity, bitmap);
    }
}
