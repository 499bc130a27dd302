/*
 * Stand-in for play-services-base's availability-notification task.
 */
package api;

public class AvailabilityTask {
    public availability.AvailabilityChecker checker = new availability.AvailabilityChecker();
    public android.content.Context context;
}
