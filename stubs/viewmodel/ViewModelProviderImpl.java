/*
 * Stand-in for androidx.lifecycle's ViewModelProviderImpl: one model per key in the store.
 */
package viewmodel;

import androidx.lifecycle.O;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

public class ViewModelProviderImpl {
    public final ViewModelStore store;
    public final O factory;

    public ViewModelProviderImpl(ViewModelStore store, O factory, common.CreationExtras extras) {
        this.store = store;
        this.factory = factory;
    }

    /**
     * Ignores extras and returns the stored model whatever its class, unlike androidx.
     */
    public ViewModel getViewModel(kotlin.reflect.KClass<?> modelClass, String key) {
        ViewModel model = store.map.get(key);
        if (model == null) {
            model = factory.create(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
            store.map.put(key, model);
        }
        return model;
    }
}
