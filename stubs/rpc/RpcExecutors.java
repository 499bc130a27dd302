/*
 * Stand-in for Firebase Rpc's direct executor.
 */
package rpc;

public class RpcExecutors {
    public static final java.util.concurrent.Executor DIRECT = Runnable::run;
}
