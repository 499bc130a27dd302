/*
 * Stand-in for CameraView's SizeSelector.
 */
package filters;

public interface FilterItem {
}
