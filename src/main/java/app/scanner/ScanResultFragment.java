/*
 * Shows a scanned page and lets the user reset it, filter it and finally return it. onCreateView
 * loads the bitmap from the Uri argument and wires five buttons to listeners that keep this
 * fragment. Those listeners and TaskRunnable set originalBitmap and processedBitmap and put them
 * in imageView. showProgress and dismissProgress share one static dialog.
 */
package app.scanner;

import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.velrinix.documentscanner.R;

import java.io.IOException;

public class ScanResultFragment extends Fragment {
    /**
     * Static, so every instance shares it; it stays null until showProgress first runs.
     */
    public static ProgressDialogFragment progressDialog;
    public ImageView imageView;
    public Bitmap originalBitmap;
    /**
     * Null until a filter stores a result. Done saves originalBitmap while this is still null.
     */
    public Bitmap processedBitmap;
    public View rootView;

    public ScanResultFragment() {}

    /**
     * Both dialog methods are synchronized on the fragment instance, so a background call and a
     * click on the same fragment do not interleave.
     */
    public final synchronized void dismissProgress() {
        progressDialog.dismissAllowingStateLoss();
    }

    public final synchronized void showProgress(String str) {
        ProgressDialogFragment currentDialog = progressDialog;
        // A visible earlier dialog is dismissed first so only one stays on screen. The new dialog
        // is shown with the class name as its tag.
        if (currentDialog != null && currentDialog.isVisible()) {
            progressDialog.dismissAllowingStateLoss();
        }
        progressDialog = new ProgressDialogFragment(str);
        FragmentManager fragmentManager = getFragmentManager();
        progressDialog.show(fragmentManager, ProgressDialogFragment.class.toString());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Bitmap bitmap = null;
        this.rootView = layoutInflater.inflate(R.layout.fragment_scan_result, null);
        this.imageView = (ImageView) this.rootView.findViewById(R.id.imageView);
        ((Button) this.rootView.findViewById(R.id.btnReset)).setOnClickListener(new ResetClickListener(this));
        ((Button) this.rootView.findViewById(R.id.btnGray)).setOnClickListener(new EnhanceClickListener(this));
        ((Button) this.rootView.findViewById(R.id.btnMagic)).setOnClickListener(new ApplyClickListener(this));
        ((Button) this.rootView.findViewById(R.id.btnOriginal)).setOnClickListener(new ProcessClickListener(this));
        // The content behind the scannedResult Uri is deleted right after it is decoded, so it can
        // be read only once.
        Uri uri = getArguments().getParcelable("scannedResult");
        try {
            this.originalBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
            getActivity().getContentResolver().delete(uri, null, null);
            bitmap = this.originalBitmap;
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        // On an IOException bitmap is still null here, so the image view is cleared rather than
        // left showing anything.
        this.imageView.setImageBitmap(bitmap);
        ((Button) this.rootView.findViewById(R.id.btnDone)).setOnClickListener(new DoneClickListener(this));
        return this.rootView;
    }

    public ScanResultFragment(int i) {}
}
