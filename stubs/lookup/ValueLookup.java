/*
 * Stand-in for a resource-id lookup interface of the merged class.
 */
package lookup;

public interface ValueLookup {
    int getIdentifier(android.content.Context context, String name, boolean unused);
}
