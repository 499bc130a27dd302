/*
 * Stand-in for play-services-base's connecting state: no Play services here, so it never connects.
 */
package apiclient;

public class ConnectingState implements ClientState {
    public final ClientStateManager manager;

    public ConnectingState(ClientStateManager manager, Object clientSettings, Object apiOptionality, Object availability,
                           Object clientBuilder, java.util.concurrent.locks.Lock lock, android.content.Context context) {
        // Only the manager is kept; the other arguments are ignored.
        this.manager = manager;
    }

    @Override
    public void begin() {
    }

    @Override
    public void connect() {
    }

    @Override
    public boolean disconnect() {
        return true;
    }

    @Override
    public ApiCall execute(ApiCall call) {
        return call;
    }

    @Override
    public void onConnected(android.os.Bundle bundle) {
    }

    @Override
    public void onConnectionFailed(connection.ConnectionResult result, api.Api api, boolean isOptional) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }
}
