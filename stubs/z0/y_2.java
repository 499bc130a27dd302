/*
 * Stand-in for RecyclerView's AdapterDataObservable (shrunk name z0.y_2): the adapter's data
 * observers; c(position, payload) = notifyItemRangeChanged(position, 1, payload).
 */
package z0;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

public final class y_2 extends Observable<RecyclerView.AdapterDataObserver> {
    public void notifyChanged() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onChanged();
        }
    }

    public void c(int position, Object payload) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemRangeChanged(position, 1, payload);
        }
    }
}
