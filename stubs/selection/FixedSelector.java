/*
 * Stand-in for the shared fixed selector.
 */
package selection;

public class FixedSelector implements Selector {
    public static final FixedSelector INSTANCE = new FixedSelector();
}
