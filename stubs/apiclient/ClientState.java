/*
 * Stand-in for play-services-base's GoogleApiClient state.
 */
package apiclient;

public interface ClientState {
    void begin();

    void connect();

    boolean disconnect();

    ApiCall execute(ApiCall call);

    void onConnected(android.os.Bundle bundle);

    void onConnectionFailed(connection.ConnectionResult result, api.Api api, boolean isOptional);

    void onConnectionSuspended(int cause);
}
