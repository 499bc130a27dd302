/*
 * Stand-in for Kotlin's ListBuilder: a list that can be made read-only.
 */
package lists;

public class SortableList extends java.util.ArrayList {
    public static final SortableList EMPTY = new SortableList(0);
    public boolean readOnly;
    public int length;

    public SortableList(int capacity) {
        super(capacity);
    }

    /**
     * Only this add checks readOnly; Kotlin's ListBuilder guards every mutator.
     */
    @Override
    public boolean add(Object item) {
        checkMutable();
        length++;
        return super.add(item);
    }

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public int count() {
        return size();
    }
}
