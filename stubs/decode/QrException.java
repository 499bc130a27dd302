/*
 * Stand-in for ZXing's NotFoundException.
 */
package decode;

public class QrException extends Exception {
}
