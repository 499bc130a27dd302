/*
 * Stand-in for androidx.lifecycle's CreationExtras.
 */
package common;

public class CreationExtras {
}
