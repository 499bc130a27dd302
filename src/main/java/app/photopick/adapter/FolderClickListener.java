/*
 * Opens one picker folder on a row click. It builds a c_2 fragment whose arguments hold the
 * folder's a value under "BucketId", and places it in pickerContainer through a transaction that
 * is added to the back stack. It then sets the toolbar title to the folder's b value. The
 * adapter's folderListener must be an ImagePickerActivity, or the cast throws ClassCastException.
 */
package app.photopick.adapter;

import android.os.Bundle;
import android.view.View;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.nguyenhoanglam.imagepicker.widget.ImagePickerToolbar;
import com.velrinix.documentscanner.R;

import k0.D_2;
import k0.a_2;
import k0.p_2;
import k6.f_2;
import n6.c_2;

public final class FolderClickListener implements View.OnClickListener {

    public final FolderAdapter adapter;
    public final f_2 folder;

    public FolderClickListener(FolderAdapter adapter, f_2 folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public final void onClick(View view) {
        ImagePickerActivity imagePickerActivity = (ImagePickerActivity) this.adapter.folderListener;
        D_2 fragmentManager = imagePickerActivity.y();
        // Show the images of the chosen folder and keep the folder list on the back stack
        a_2 transaction = new a_2(fragmentManager);
        long bucketId = this.folder.a;
        p_2 fragment = new c_2();
        Bundle bundle = new Bundle();
        bundle.putLong("BucketId", bucketId);
        fragment.I(bundle);
        transaction.f(R.id.pickerContainer, fragment, null, 1);
        // The commit and the title change happen only when transaction.h is true; otherwise the
        // IllegalStateException below is thrown and the title stays unchanged.
        if (transaction.h) {
            transaction.g = true;
            transaction.i = null;
            transaction.d(false);
            ((ImagePickerToolbar) imagePickerActivity.G(R.id.pickerToolbar)).setTitle(this.folder.b);
            return;
        }
        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
    }
}
