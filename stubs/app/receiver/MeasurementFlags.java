/*
 * Stand-in for play-services-measurement's flags.
 */
package app.receiver;

public class MeasurementFlags {
    public static final String RECEIVER_TRIGGERS = "measurement.receiver.triggers";
}
