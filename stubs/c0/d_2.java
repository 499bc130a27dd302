/*
 * Stand-in for ImagePicker's image loader (shrunk name c0.d_2): x(uri, path, view) shows a small copy of the picture.
 */
package c0;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

public class d_2 {
    public d_2(int unused) {
    }

    public void x(Uri uri, String path, ImageView view) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        view.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }
}
