/*
 * Reacts to a tap on the fragment's Original button. It opens a please-wait dialog, then starts a
 * FontRunnable with code 21 and the tapped view on AsyncTask's background executor. TaskRunnable
 * id 0 later shows the processed bitmap and closes the dialog.
 */
package app.scanner;

import android.os.AsyncTask;
import android.view.View;

import com.velrinix.documentscanner.R;

import tasks.FontRunnable;

public final class ProcessClickListener implements View.OnClickListener {
    public final ScanResultFragment fragment;

    public ProcessClickListener(ScanResultFragment scanResultFragment) {
        this.fragment = scanResultFragment;
    }

    @Override
    public void onClick(View view) {
        ScanResultFragment scanResultFragment = this.fragment;
        scanResultFragment.showProgress(scanResultFragment.getResources().getString(R.string.msg_please_wait));
        AsyncTask.execute(new FontRunnable(this, 21, view));
    }
}
