/*
 * Stand-in for javax.inject's Provider as Google Mobile Ads' injector uses it.
 */
package inject;

public interface Provider {
    Object get();
}
