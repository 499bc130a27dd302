/*
 * Stand-in for play-services-base's ConnectionResult.
 */
package connection;

public class ConnectionResult {
}
