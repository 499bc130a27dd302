/*
 * Stand-in for play-services-base's sign-in request: where its result goes.
 */
package api;

public class ConnectionRequest {
    public Sink resultSink;

    public interface Sink {
        void deliver(availability.ConnectionStatus status);
    }
}
