/*
 * Stand-in for androidx.recyclerview.widget.LinearLayoutManager (its unused Context argument
 * shrunk away): 0 horizontal, 1 vertical.
 */
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) {
        super(orientation);
    }
}
