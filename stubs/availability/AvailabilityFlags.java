/*
 * Stand-in for play-services-basement's GooglePlayServicesUtilLight flags.
 */
package availability;

public class AvailabilityFlags {
    public static final java.util.concurrent.atomic.AtomicBoolean notificationsCanceled = new java.util.concurrent.atomic.AtomicBoolean();
}
