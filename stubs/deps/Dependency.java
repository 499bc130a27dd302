/*
 * Stand-in for a dependency of Google Mobile Ads' injected service.
 */
package deps;

public interface Dependency {
}
