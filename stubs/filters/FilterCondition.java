/*
 * Stand-in for CameraView's SizeSelectors.Filter.
 */
package filters;

public interface FilterCondition {
    boolean matches(sizes.FilterInput input);
}
