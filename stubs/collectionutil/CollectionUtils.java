/*
 * Stand-in for Kotlin's CollectionsKt.toList.
 */
package collectionutil;

public class CollectionUtils {
    public static java.util.List toList(Iterable items) {
        // Always a new ArrayList in this stub; Kotlin gives a shared empty list or a single-item
        // list for zero or one items.
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
