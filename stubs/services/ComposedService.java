/*
 * Stand-in for Google Mobile Ads' injected service built from its providers.
 */
package services;

public class ComposedService {
    public final Object[] parts;

    public ComposedService(deps.Dependency a, deps.Dependency b, deps.Dependency c, deps.Dependency d, ServicePart e, ServicePart f, appset.AppSetIdHelper g) {
        parts = new Object[]{a, b, c, d, e, f, g};
    }
}
