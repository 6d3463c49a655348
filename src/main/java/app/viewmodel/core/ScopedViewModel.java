/*
 * Saved-state ViewModel factory that looks up a provider by class name in a registry built from
 * the app and module held by its extras.
 */
package app.viewmodel.core;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.next.app.ModuleFactory;
import com.next.app.ViewModelRegistry;

import javax.inject.Provider;

import components.DefaultExtras;

public final class ScopedViewModel extends AbstractSavedStateViewModelFactory {
    /**
     * The extras must be a ModuleFactory at runtime, because create casts them; any other
     * DefaultExtras type fails with ClassCastException.
     */
    public final DefaultExtras extras;

    public ScopedViewModel(DefaultExtras extras) {
        this.extras = extras;
    }

    // Builds the view model from the registry of the components that the extras hold.
    @Override
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        ModuleFactory components = (ModuleFactory) extras;
        // A new registry is built on each create call, and the provider is found by the class's
        // fully qualified name.
        Provider<?> provider = (Provider<?>) new ViewModelRegistry(components.app, components.module)
                .getFactories().get(modelClass.getName());
        // A class with no entry fails here, with its name in the message.
        if (provider == null) {
            throw new IllegalStateException("No view model is registered for " + modelClass.getName());
        }
        // cast checks the provided object against the requested class and throws
        // ClassCastException on a mismatch.
        return modelClass.cast(provider.get());
    }
}
