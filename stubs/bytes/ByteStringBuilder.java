/*
 * Stand-in for okio.Buffer: bytes written and read in order.
 */
package bytes;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ByteStringBuilder {
    private byte[] bytes = new byte[0];
    public long size;

    public void writeByte(int b) {
        append(new byte[]{(byte) b});
    }

    public void writeUtf8(String s, int start, int end) {
        append(s.substring(start, end).getBytes(StandardCharsets.UTF_8));
    }

    /** readByte: drops the first byte. */
    public byte complete() {
        // An empty buffer throws ArrayIndexOutOfBoundsException in this stub, unlike okio, whose
        // readByte throws EOFException.
        byte first = bytes[0];
        bytes = Arrays.copyOfRange(bytes, 1, bytes.length);
        size = bytes.length;
        return first;
    }

    public byte[] readByteArray(long count) throws EOFException {
        if (count > size) {
            throw new EOFException();
        }
        byte[] out = Arrays.copyOf(bytes, (int) count);
        bytes = Arrays.copyOfRange(bytes, (int) count, bytes.length);
        size = bytes.length;
        return out;
    }

    private void append(byte[] more) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(bytes, 0, bytes.length);
        out.write(more, 0, more.length);
        bytes = out.toByteArray();
        size = bytes.length;
    }
}
