/*
 * Stand-in for AppCompat's ListPopupWindow (shrunk name q.C0_2): z is its drop-down list.
 */
package q;

import popup.PopupListView;

public class C0_2 {
    public PopupListView z;
}
