/*
 * Stand-in for ImagePicker's Folder (shrunk name k6.f_2): a = bucket id, b = name, c = its images.
 */
package k6;

import java.util.ArrayList;

public class f_2 {
    public final long a;
    public final String b;
    public final ArrayList c = new ArrayList();

    public f_2(long bucketId, String name) {
        a = bucketId;
        b = name;
    }
}
