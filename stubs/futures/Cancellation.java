/*
 * Stand-in for AbstractFuture's Cancellation marker.
 */
package futures;

public class Cancellation {
}
