/*
 * Stand-in for Lottie's JsonReader (on the platform JsonReader), with its writer's escape table for control characters, quote and backslash. peek() is 1 before an array.
 */
package reader;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public class EscapeTable {
    public static final String[] REPLACEMENT_CHARS = new String[128];

    static {
        for (int i = 0; i < 32; i++) {
            REPLACEMENT_CHARS[i] = String.format("\\u%04x", i);
        }
        REPLACEMENT_CHARS['"'] = "\\\"";
        REPLACEMENT_CHARS['\\'] = "\\\\";
        REPLACEMENT_CHARS['\t'] = "\\t";
        REPLACEMENT_CHARS['\b'] = "\\b";
        REPLACEMENT_CHARS['\n'] = "\\n";
        REPLACEMENT_CHARS['\r'] = "\\r";
        REPLACEMENT_CHARS['\f'] = "\\f";
    }

    private final JsonReader reader;

    public EscapeTable(Reader in) {
        reader = new JsonReader(in);
    }

    /**
     * Every other token, end of document included, gives 0, where Lottie's peek returns a Token
     * value.
     */
    public int peek() {
        try {
            return reader.peek() == JsonToken.BEGIN_ARRAY ? 1 : 0;
        } catch (IOException e) {
            // I/O failures come out as IllegalStateException here; Lottie's reader throws
            // IOException.
            throw new IllegalStateException(e);
        }
    }

    public void beginArray() {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void endArray() {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean hasNext() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public double nextDouble() {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
