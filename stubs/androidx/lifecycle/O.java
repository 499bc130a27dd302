/*
 * Stand-in for androidx.lifecycle's ViewModelProvider.Factory (shrunk name O).
 */
package androidx.lifecycle;

public interface O {
    ViewModel create(Class<?> modelClass);
}
