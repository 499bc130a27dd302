/*
 * Stand-in for appcompat's DropDownListView: its pending selector update.
 */
package popup;

public class PopupListView extends android.widget.ListView {
    public Runnable pendingTask;

    public PopupListView(android.content.Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
