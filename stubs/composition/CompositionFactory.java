/*
 * Stand-in for Lottie's LottieCompositionFactory: reads the JSON (or the first entry of a zip) as text.
 */
package composition;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public class CompositionFactory {
    public static CompositionResult fromJsonInputStreamSync(InputStream stream, String cacheKey) {
        try (InputStream in = stream) {
            // The text is not parsed, so invalid JSON still gives a value, not Lottie's error, and
            // cacheKey caches nothing.
            return new CompositionResult(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8), null);
        } catch (java.io.IOException e) {
            return new CompositionResult(null, e);
        }
    }

    public static CompositionResult fromZipStreamSync(ZipInputStream stream, String cacheKey) {
        try {
            return stream.getNextEntry() == null ? new CompositionResult(null, new IllegalArgumentException("empty zip"))
                    : fromJsonInputStreamSync(stream, cacheKey);
        } catch (java.io.IOException e) {
            return new CompositionResult(null, e);
        }
    }
}
