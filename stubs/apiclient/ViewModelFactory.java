/*
 * Stand-in for androidx.lifecycle's ViewModelProvider.Factory as owners give it.
 */
package apiclient;

public interface ViewModelFactory extends androidx.lifecycle.O {
}
