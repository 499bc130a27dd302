/*
 * Stand-in for androidx.lifecycle's LiveData (shrunk name y_2): a = data lock, f = pending value, k = NOT_SET, g(value) = setValue.
 */
package androidx.lifecycle;

public class y_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;

    public void g(Object newValue) {
        value = newValue;
    }
}
