// Stand-in for AndroidX ViewModelProvider: returns the store's view model under a key, creating it
// with the class's no-argument constructor when the store holds none of that class.
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.reflect.ClassRef;

public final class ProviderImpl {
    public final ViewModelStore store;

    public ProviderImpl(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtrasBase extras) {
        this.store = store;
    }

    public ViewModel get(ClassRef classRef, String key) {
        ViewModel model = store.map.get(key);
        if (classRef.jClass.isInstance(model)) {
            return model;
        }
        try {
            // The factory and extras are ignored; AndroidX creates the model through that factory
            // with those extras.
            model = (ViewModel) classRef.jClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + classRef.jClass, e);
        }
        store.map.put(key, model);
        return model;
    }
}
