/*
 * Stand-in for AndroidX BackStackRecord (shrunk name k0.a_2): p = reordering allowed, h = back stack
 * allowed, g = added to the back stack under name i, f(container, fragment, tag, op) = add,
 * d(allowStateLoss) = commit, which shows an added dialog fragment or puts a fragment's view in its container.
 */
package k0;

import java.util.ArrayList;

public class a_2 {
    public final D_2 manager;
    public boolean p;
    public boolean h = true;
    public boolean g;
    public String i;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public a_2(D_2 manager) {
        this.manager = manager;
    }

    public void f(int containerId, p_2 fragment, String tag, int op) {
        ops.add(new Object[]{fragment, tag, containerId});
    }

    public int d(boolean allowStateLoss) {
        for (Object[] op : ops) {
            ((p_2) op[0]).host = manager.host;
            if (!(op[0] instanceof k)) {
                android.view.ViewGroup container = manager.host.findViewById((Integer) op[2]);
                container.removeAllViews();
                container.addView(((p_2) op[0]).onCreateView(manager.host));
                continue;
            }
            k fragment = (k) op[0];
            manager.fragments.put((String) op[1], fragment);
            fragment.dialog = fragment.J();
            fragment.dialog.setOnDismissListener(d -> manager.fragments.values().remove(fragment));
            fragment.dialog.show();
        }
        ops.clear();
        return 0;
    }
}
