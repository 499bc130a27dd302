/*
 * Stand-in for ImagePicker's ImageFileLoader: the context and the MediaStore columns it reads.
 */
package support;

public class AnalyticsWrapper {
    public Object context;
    public Object projection = new String[]{"_id", "_display_name", "_data", "bucket_id", "bucket_display_name"};

    public AnalyticsWrapper(android.content.Context context) {
        this.context = context;
    }
}
