/*
 * Stand-in for Google Mobile Ads' AdSize (shrunk name C2.f_2) and its named sizes.
 */
package C2;

public class f_2 {
    public static final f_2 h = new f_2(320, 50);
    public static final f_2 i = new f_2(468, 60);
    public static final f_2 j = new f_2(320, 100);
    public static final f_2 k = new f_2(728, 90);
    public static final f_2 l = new f_2(300, 250);
    public static final f_2 m = new f_2(160, 600);
    public static final f_2 n = new f_2(-1, -2);
    public static final f_2 o = new f_2(-3, -4);
    public static final f_2 q = new f_2(50, 50);
    public final int width;
    public final int height;

    /**
     * This keeps any numbers, while the public AdSize constructor rejects invalid negative sizes.
     */
    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
