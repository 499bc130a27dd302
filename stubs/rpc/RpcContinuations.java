/*
 * Stand-in for Firebase Rpc's forwarding continuation.
 */
package rpc;

public class RpcContinuations {
    public static final tasks.SuccessContinuation FORWARD = result -> new tasks.Task(result, null);
}
