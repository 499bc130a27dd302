/*
 * Stand-in for Glide's Transition (shrunk name W1.c_2).
 */
package W1;

public interface c_2 {
}
