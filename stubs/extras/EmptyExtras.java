/*
 * Stand-in for androidx.lifecycle's CreationExtras.Empty.
 */
package extras;

public class EmptyExtras extends common.CreationExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
