/*
 * Stand-in for a merged runnable: ScanLibrary's result-screen filters (21 black and white, 23 magic colour, 25 gray, each then shown by app.scanner.TaskRunnable 0, 3 or 4) and androidx.core's font-retrieved callback (7).
 */
package tasks;

import android.graphics.Typeface;
import android.view.View;

import com.scanlibrary.ScanActivity;

import app.scanner.ApplyClickListener;
import app.scanner.EnhanceClickListener;
import app.scanner.ProcessClickListener;
import app.scanner.ScanResultFragment;
import app.scanner.TaskRunnable;

public class FontRunnable implements Runnable {
    public final Object source;
    public final int kind;
    public final Object payload;

    public FontRunnable(Object source, int kind, View view) {
        this.source = source;
        this.kind = kind;
        this.payload = view;
    }

    public FontRunnable(app.handlers2.FontCallback callback, Typeface typeface, int kind, boolean unused) {
        this.source = callback;
        this.kind = kind;
        this.payload = typeface;
    }

    @Override
    public void run() {
        ScanResultFragment fragment;
        int next;
        switch (kind) {
            case 7:
                ((app.handlers2.FontCallback) source).onFontRetrieved((Typeface) payload);
                return;
            case 21:
                fragment = ((ProcessClickListener) source).fragment;
                fragment.processedBitmap = ScanActivity.getBWBitmap(fragment.originalBitmap);
                next = 0;
                break;
            case 23:
                fragment = ((ApplyClickListener) source).fragment;
                fragment.processedBitmap = ScanActivity.getMagicColorBitmap(fragment.originalBitmap);
                next = 3;
                break;
            default:
                fragment = ((EnhanceClickListener) source).fragment;
                fragment.processedBitmap = ScanActivity.getGrayBitmap(fragment.originalBitmap);
                next = 4;
                break;
        }
        fragment.getActivity().runOnUiThread(new TaskRunnable(next, this));
    }
}
