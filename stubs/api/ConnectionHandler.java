/*
 * Stand-in for play-services-base's GoogleApiManager.zabq: its client.
 */
package api;

public class ConnectionHandler {
    public client.ClientConnection client = new client.ClientConnection();
    public boolean resumed;

    public void resume() {
        resumed = true;
    }
}
