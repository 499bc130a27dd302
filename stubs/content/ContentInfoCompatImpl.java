/*
 * Stand-in for androidx.core's ContentInfoCompat.Compat.
 */
package content;

public interface ContentInfoCompatImpl {
    android.content.ClipData getClip();

    int getFlags();

    android.view.ContentInfo getWrapped();

    int getSource();
}
