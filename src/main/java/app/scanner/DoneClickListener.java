/*
 * Reacts to the Done button. It opens a saving dialog and runs TaskRunnable id 2 on AsyncTask's
 * background executor. That task stores the processed or original bitmap, sets the activity result
 * and finishes the activity.
 */
package app.scanner;

import android.os.AsyncTask;
import android.view.View;

import com.velrinix.documentscanner.R;

public final class DoneClickListener implements View.OnClickListener {
    public final ScanResultFragment fragment;

    public DoneClickListener(ScanResultFragment scanResultFragment) {
        this.fragment = scanResultFragment;
    }

    @Override
    public void onClick(View view) {
        ScanResultFragment scanResultFragment = this.fragment;
        scanResultFragment.showProgress(scanResultFragment.getResources().getString(R.string.msg_saving));
        AsyncTask.execute(new TaskRunnable(2, this));
    }
}
