/*
 * Stand-in for okio.Options.of: the options as a list.
 */
package bytes;

public class ByteStringPool {
    public static Object of(ByteStringChunk... chunks) {
        return java.util.Arrays.asList(chunks);
    }
}
