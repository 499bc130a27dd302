/*
 * Stand-in for Room's TableInfo.Index.
 */
package dbschema;

/**
 * There is no equals here, so indexes compare by identity, unlike Room's, which compares their
 * contents.
 */
public class IndexInfo {
    public final String name;
    public final boolean unique;
    public final java.util.List columns;
    public final java.util.List orders;

    public IndexInfo(String name, boolean unique, java.util.List columns, java.util.List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }
}
