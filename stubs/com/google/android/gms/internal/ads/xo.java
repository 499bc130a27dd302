/*
 * Stand-in for ExoPlayer's NetworkTypeObserver.Receiver inside Google Mobile Ads (shrunk name xo): a = its executor.
 */
package com.google.android.gms.internal.ads;

public class xo {
    public final java.util.concurrent.Executor a = java.util.concurrent.Executors.newSingleThreadExecutor();
}
