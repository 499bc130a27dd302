/*
 * Stand-in for Google Mobile Ads' web-view initialisation result.
 */
package signals;

public class InitResult {
}
