/*
 * Stand-in for the flow{} block lambda.
 */
package flowblocks;

public interface AddPageListener {
    void invoke(flowinternal.SafeCollector collector);
}
