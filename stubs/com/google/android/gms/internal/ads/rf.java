/*
 * Stand-in for Google Mobile Ads' FutureCallback (shrunk name rf): q = onSuccess, A = onFailure.
 */
package com.google.android.gms.internal.ads;

public interface rf {
    void q(Object result);

    void A(Throwable error);
}
