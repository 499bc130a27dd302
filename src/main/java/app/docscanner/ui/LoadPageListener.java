/*
 * Places the page at position onto the editor's stickerView. The page file is decoded as an
 * ARGB_8888 bitmap and added as a DrawableSticker. Then the page picker is hidden, alphaSeekBar is
 * reset to 255 and slidePanel slides up.
 */
package app.docscanner.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.velrinix_DocumentEditorActivityVelrinix;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileInputStream;

public final class LoadPageListener implements View.OnClickListener {

    public final PreviewAdapter owner;
    public final int position;

    public LoadPageListener(PreviewAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        velrinix_DocumentEditorActivityVelrinix activity = owner.activity;

        StickerView stickerView = activity.stickerView;
        Resources res = activity.getResources();

        File imgFile = new File((String) activity.pagePaths.get(position));

        Bitmap bitmap = null;
        // try-with-resources closes the stream on every path; a missing or undecodable file prints
        // the trace and leaves bitmap null, and the steps after it still run.
        try (FileInputStream fis = new FileInputStream(imgFile)) {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            bitmap = BitmapFactory.decodeStream(fis, null, options);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The drawable is built with the activity's resources, so its density follows the screen.
        BitmapDrawable img = new BitmapDrawable(res, bitmap);
        stickerView.addSticker(new DrawableSticker(img));

        activity.pagePickerLayout.setVisibility(View.GONE);
        activity.alphaSeekBar.setProgress(255);

        activity.slideUpAnimation(activity.slidePanel);
    }
}
