/*
 * Stand-in for play-services-measurement's network response handler.
 */
package common;

public interface ResponseHandler {
    void onResponse(String url, int status, Throwable error, byte[] body, java.util.Map<?, ?> headers);
}
