/*
 * Requests the scanner screen in group-item save mode: it writes both values to AppState before
 * handing the host activity to AdSignalUtils.handleActivityLaunch.
 */
package app.docscanner.ui;

import android.app.Activity;
import android.view.View;

import ads.signals.AdSignalUtils;
import state.AppState;

public final class ScannerLaunchClickListener implements View.OnClickListener {
    public final ToolsAdapter owner;

   public ScannerLaunchClickListener(ToolsAdapter owner) {
      this.owner = owner;
   }

   public void onClick(View view) {
      AppState.saveMode = "GroupItem";
      AppState.nextScreen = "ScannerActivity2";
      AdSignalUtils.handleActivityLaunch((Activity) this.owner.host);
   }
}
