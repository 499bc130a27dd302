/*
 * Opens the tapped document group. It stores the item's name in the activity's currentGroup and
 * sets AppState.nextScreen to GroupDocumentActivity. Both are set before
 * AdSignalUtils.sendActivityBroadcast runs, so they are already in place when that call begins.
 */
package app.docscanner.ui;

import android.view.View;

import com.velrinix.documentscanner.Velrinix_scanner_activity.MainActivityVelrinix;

import java.util.ArrayList;

import ads.signals.AdSignalUtils;

import model.DocumentItem;

import state.AppState;

public final class GroupClickListener implements View.OnClickListener {
    public final PageListAdapter adapter;
    public final int position;

    public GroupClickListener(PageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The adapter must have been built in mode 0 with a MainActivityVelrinix, or these casts
        // fail.
        MainActivityVelrinix activity = (MainActivityVelrinix) adapter.activity;
        // position is fixed when the listener is made during binding.
        DocumentItem documentItem = (DocumentItem) ((ArrayList) adapter.data).get(position);
        activity.currentGroup = documentItem.name;

        AppState.nextScreen = "GroupDocumentActivity";
        AdSignalUtils.sendActivityBroadcast(activity);
    }
}
