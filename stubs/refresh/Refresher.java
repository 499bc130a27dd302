/*
 * Stand-in for appcompat's auto night-mode manager receiver target.
 */
package refresh;

public interface Refresher {
    void refresh();
}
