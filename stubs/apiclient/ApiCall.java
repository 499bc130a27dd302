/*
 * Stand-in for play-services-base's BaseImplementation.ApiMethodImpl.
 */
package apiclient;

public class ApiCall {
}
