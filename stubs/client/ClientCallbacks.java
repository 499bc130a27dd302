/*
 * Stand-in for play-services-base's ConnectionCallbacks.
 */
package client;

public interface ClientCallbacks {
}
