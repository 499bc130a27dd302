/*
 * Stand-in for Lottie's NetworkCache: temp files named after the url.
 */
package app.handlers2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class NetworkCache {
    public final File dir;

    public NetworkCache(File dir) {
        this.dir = dir;
    }

    public File parentDir() {
        dir.mkdirs();
        return dir;
    }

    public static String filenameForUrl(String url, FileExtension extension, boolean temp) {
        // Temp names here end in the extension followed by .temp, unlike Lottie, whose temp
        // extension puts .temp before the extension.
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temp ? extension.extension + ".temp" : extension.extension);
    }

    public File writeTempCacheFile(String url, InputStream stream, FileExtension extension) throws IOException {
        File file = new File(parentDir(), filenameForUrl(url, extension, true));
        try (FileOutputStream out = new FileOutputStream(file)) {
            stream.transferTo(out);
        }
        return file;
    }
}
