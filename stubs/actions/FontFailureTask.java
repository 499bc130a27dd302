/*
 * Stand-in for androidx.core's font-request failure runnable: tells the callback the status.
 */
package actions;

public class FontFailureTask implements Runnable {
    public final app.handlers2.FontCallback callback;
    public final int status;

    public FontFailureTask(app.handlers2.FontCallback callback, int status, int kind) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
        callback.onFontRetrievalFailed(status);
    }
}
