/*
 * Stand-in for play-services-base's Api.Client.
 */
package client;

public class ClientConnection {
    public boolean connected;

    public void disconnect() {
        connected = false;
    }

    public void disconnect(String reason) {
        disconnect();
    }
}
