package comparator;

import android.content.Context;

import java.util.Comparator;

import model.DocumentItem;

/**
 * Orders documents by name, ignoring case: order 1 from A to Z, order 0 from Z to A.
 */
public final class DocumentComparator implements Comparator<DocumentItem> {
    public final Context context;
    public final int order;

    public DocumentComparator(Context context, int order) {
        this.context = context;
        this.order = order;
    }

    @Override
    public int compare(DocumentItem a, DocumentItem b) {
        int byName = a.name.compareToIgnoreCase(b.name);
        return order == 1 ? byName : -byName;
    }
}
