/*
 * Stand-in for CameraView's FrameProcessor: takes each preview frame that the camera view dispatches.
 */
package frames;

public interface FrameProcessor {
    void process(CameraFrame frame);
}
