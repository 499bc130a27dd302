/*
 * Stand-in for play-services-base's ConnectionResult with a status code.
 */
package availability;

public class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
