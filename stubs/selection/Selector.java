/*
 * Stand-in for a selector of the merged class.
 */
package selection;

public interface Selector {
}
