/*
 * Stand-in for dm77's BarcodeScannerView as the camera thread hands it the camera.
 */
package scanner;

public interface CameraPreviewHost {
    void setupCameraPreview(CameraPreviewSetup setup);
}
