/*
 * Stand-in for a CameraView class the code imports and never uses.
 */
package camera.stub;

public class Unused {
}
