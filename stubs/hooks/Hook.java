/*
 * Stand-in for a marker interface of the merged class.
 */
package hooks;

public interface Hook {
}
