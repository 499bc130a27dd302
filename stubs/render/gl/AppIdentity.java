/*
 * Stand-in for Crashlytics' IdManager: the installation id.
 */
package render.gl;

public class AppIdentity {
    public String instanceId;
}
