/*
 * Reports a tapped menu row to the adapter's host, which must implement ItemSelectionListener; it
 * sends the item's id, not its position.
 */
package app.docscanner.ui;

import android.view.View;

import model.MenuItem;

public final class SelectClickListener implements View.OnClickListener {

    public final ToolsAdapter owner;

    public final int index;

   public SelectClickListener(ToolsAdapter adapter, int selectedIndex) {
      this.owner = adapter;
      this.index = selectedIndex;
   }

    @Override
   public void onClick(View v) {
      ((ItemSelectionListener) this.owner.host).onItemSelected(((MenuItem) this.owner.items.get(this.index)).id);
   }
}
