/*
 * Stand-in for androidx.fragment's DefaultSpecialEffectsController.
 */
package effects;

public class Tracker {
}
