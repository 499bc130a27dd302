/*
 * Receives a capture's outcome: the scanned images, or that none exists.
 */
package app.camera;

import java.util.ArrayList;

public interface ScanCallback {
	void onImagesReady(ArrayList images);
	void onNoImage();
}
