/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (shrunk name z0.U_2):
 * field a = itemView.
 */
package z0;

import android.view.View;

public class U_2 {
    public final View a;
    public int position = -1;

    public U_2(View itemView) {
        this.a = itemView;
    }

}
