/*
 * Stand-in for egloo's Egloo.checkGlError.
 */
package opengl;

public class GlUtils {
    public static void checkGlError(String operation) {
        int error = android.opengl.GLES20.glGetError();
        if (error != android.opengl.GLES20.GL_NO_ERROR) {
            throw new RuntimeException("Error during " + operation + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
