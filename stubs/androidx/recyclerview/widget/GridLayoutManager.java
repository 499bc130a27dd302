/*
 * Stand-in for androidx.recyclerview.widget.GridLayoutManager (its unused Context argument
 * shrunk away): a vertical grid of spanCount columns.
 */
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public final int spanCount;

    public GridLayoutManager(int spanCount, int orientation) {
        super(1);
        this.spanCount = spanCount;
    }
}
