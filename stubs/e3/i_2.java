/*
 * Stand-in for play-services-base's OnConnectionFailedListener (shrunk name e3.i_2).
 */
package e3;

public interface i_2 {
}
