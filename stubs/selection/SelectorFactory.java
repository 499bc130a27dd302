/*
 * Stand-in for a selector factory of the merged class.
 */
package selection;

public interface SelectorFactory {
    Selector selectorFor(int kind);
}
