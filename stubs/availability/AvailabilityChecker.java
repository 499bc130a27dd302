/*
 * Stand-in for play-services-basement's GoogleApiAvailabilityLight.
 */
package availability;

public class AvailabilityChecker {
}
