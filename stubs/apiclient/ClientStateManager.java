/*
 * Stand-in for play-services-base's GoogleApiClient state manager.
 */
package apiclient;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ClientStateManager {
    public final Lock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public ClientState state;
    public Object clientSettings;
    public Object apiOptionality;
    public Object availability;
    public Object clientBuilder;
    public android.content.Context context;
    public final java.util.Map<Object, client.ClientConnection> clients = new java.util.HashMap<>();
    public final Owner owner = new Owner();

    public static class Owner {
        public java.util.Set scopes;
    }
}
