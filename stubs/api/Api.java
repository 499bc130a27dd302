/*
 * Stand-in for play-services-base's Api.
 */
package api;

public class Api {
}
