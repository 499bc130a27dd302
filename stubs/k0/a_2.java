/*
 * Stand-in for AndroidX BackStackRecord (shrunk name k0.a_2): p = reordering allowed, f(container, fragment, tag, op) = add, d(allowStateLoss) = commit, which shows an added dialog fragment.
 */
package k0;

import java.util.ArrayList;

public class a_2 {
    public final D_2 manager;
    public boolean p;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public a_2(D_2 manager) {
        this.manager = manager;
    }

    public void f(int containerId, k fragment, String tag, int op) {
        ops.add(new Object[]{fragment, tag});
    }

    public int d(boolean allowStateLoss) {
        for (Object[] op : ops) {
            k fragment = (k) op[0];
            fragment.host = manager.host;
            manager.fragments.put((String) op[1], fragment);
            fragment.dialog = fragment.J();
            fragment.dialog.setOnDismissListener(d -> manager.fragments.values().remove(fragment));
            fragment.dialog.show();
        }
        ops.clear();
        return 0;
    }
}
