/*
 * Stand-in for play-services-base's GoogleApiManager handle.
 */
package api;

public class ApiHandle {
}
