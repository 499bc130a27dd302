/*
 * Stand-in for Lottie's FileExtension.
 */
package app.handlers2;

public enum FileExtension {
    JSON(".json"), ZIP(".zip");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }
}
