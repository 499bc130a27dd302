/*
 * Stand-in for the lazily made default selector.
 */
package selection;

public class DefaultSelector implements Selector {
}
