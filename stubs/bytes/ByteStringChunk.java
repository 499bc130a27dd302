/*
 * Stand-in for okio.ByteString.
 */
package bytes;

public class ByteStringChunk {
    /**
     * A bare Object in this stub, unlike okio's ByteString.Companion, which carries factory
     * methods.
     */
    public static final Object COMPANION = new Object();
    public final byte[] data;

    public ByteStringChunk(byte[] data) {
        this.data = data;
    }
}
