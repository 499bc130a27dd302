/*
 * Stand-in for Play Billing's BillingResult: a response code (0 OK, 1 user cancelled, 3 billing unavailable, 6 error, -3 timeout, 8 not owned) and a message.
 */
package billing;

public class ResultRegistry {
    public static final ResultRegistry RESULT_OK = new ResultRegistry(0, "");
    public static final ResultRegistry RESULT_USER_CANCELED = new ResultRegistry(1, "User canceled");
    public static final ResultRegistry RESULT_TIMEOUT = new ResultRegistry(-3, "Timeout");
    public final int code;
    public final String debugMessage;

    public ResultRegistry(int code, String debugMessage) {
        this.code = code;
        this.debugMessage = debugMessage;
    }
}
