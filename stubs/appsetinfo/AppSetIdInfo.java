/*
 * Stand-in for com.google.android.gms.appset.AppSetIdInfo.
 */
package appsetinfo;

/**
 * Id and scope are public fields here, while the real AppSetIdInfo exposes them through getId and
 * getScope.
 */
public class AppSetIdInfo {
    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
