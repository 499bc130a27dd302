/*
 * Stand-in for play-services-measurement's network callback.
 */
package common;

public interface ResponseCallback {
    void onResponse(String url, int status, Throwable error, byte[] body, java.util.Map<?, ?> headers);
}
