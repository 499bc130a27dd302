/*
 * Stand-in for CameraView's CameraException.
 */
package app.wrapper;

public class CameraException extends RuntimeException {
    public CameraException(String message) {
        super(message);
    }
}
