/*
 * Stand-in for androidx.activity's result dispatch.
 */
package dispatch;

public interface IntentSender {
    void send(android.content.Intent intent, int code);
}
