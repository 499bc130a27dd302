/*
 * Stand-in for CameraView's SizeSelectors (a filter, or selectors in sequence).
 */
package filters;

public class FilterChain implements FilterItem {
    public final int kind;
    public Object content;

    public FilterChain(int kind) {
        this.kind = kind;
    }
}
