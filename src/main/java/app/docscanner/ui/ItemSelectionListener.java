/*
 * Callback a host implements to receive the id of a chosen menu item.
 */
package app.docscanner.ui;

public interface ItemSelectionListener {
   void onItemSelected(int index);
}
