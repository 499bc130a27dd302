/*
 * Stand-in for Firebase's Rpc: no Play services here, so every request fails.
 */
package rpc;

public class BundleProcessor {
    public tasks.Task send(android.os.Bundle request) {
        return new tasks.Task(null, new java.io.IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
