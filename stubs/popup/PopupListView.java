/*
 * Stand-in for appcompat's DropDownListView: its pending selector update.
 */
package popup;

public class PopupListView extends android.widget.ListView {
    public Runnable pendingTask;

    public PopupListView(android.content.Context context) {
        super(context);
    }

    /** Whether the list shows its selection (hidden while the user touches it). */
    public boolean listSelectionHidden;

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
