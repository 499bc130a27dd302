/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (shrunk name z0.x_2):
 * a() = getItemCount, g(parent) = onCreateViewHolder, e(holder, position) = onBindViewHolder,
 * field a = the observable of data observers.
 */
package z0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class x_2 {

    /** The registered data observers (mObservable). */
    public final y_2 a = new y_2();

    public abstract int a();

    public abstract U_2 g(ViewGroup parent);

    public abstract void e(U_2 holder, int position);

    /** onBindViewHolder with payloads; binds in full unless overridden. */
    public void f(U_2 holder, int position, List payloads) {
        e(holder, position);
    }

    public void notifyDataSetChanged() {
        a.notifyChanged();
    }

    /** Creates and binds the holder of one position, as RecyclerView does. */
    public final U_2 bind(ViewGroup parent, int position) {
        U_2 holder = g(parent);
        holder.position = position;
        f(holder, position, Collections.emptyList());
        return holder;
    }
}
