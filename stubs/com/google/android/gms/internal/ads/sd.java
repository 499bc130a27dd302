/*
 * Stand-in for the QR result dialog's view binding (shrunk name sd): root, copy icon y, result z, action A, retry B.
 */
package com.google.android.gms.internal.ads;

public class sd {
    public final Object root;
    public final Object y;
    public final Object z;
    public final Object A;
    public final Object B;

    public sd(Object root, Object y, Object z, Object A, Object B) {
        this.root = root;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
    }
}
