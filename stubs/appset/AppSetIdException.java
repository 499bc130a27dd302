/*
 * Stand-in for play-services-appset's storage exception.
 */
package appset;

public class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
