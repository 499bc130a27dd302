/*
 * Stand-in for ZXing Detector's ResultPointsAndTransitions.
 */
package detector;

public class PointTransitions {
    public final decode.PointValue from;
    public final decode.PointValue to;
    public final int transitions;

    public PointTransitions(decode.PointValue from, decode.PointValue to, int transitions) {
        this.from = from;
        this.to = to;
        this.transitions = transitions;
    }
}
