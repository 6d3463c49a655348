/*
 * ViewModel factory that routes each request by class name. Names in the allowed set go to a
 * saved-state factory built from the injected extras, and all other names go to the app's own
 * factory.
 */
package app.viewmodel.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;

import components.DefaultExtras;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Fully qualified class names, compared with Class.getName(), that the scoped factory builds.
     */
    public final Set<String> allowedClassNames;
    public final ViewModelProvider.Factory appFactory;
    public final ScopedViewModel scopedFactory;

    public DelegatingViewModelFactory(Set allowedClassNames, ViewModelProvider.Factory delegate, DefaultExtras extras) {
        this.allowedClassNames = allowedClassNames;
        this.appFactory = delegate;
        this.scopedFactory = new ScopedViewModel(extras);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras creationExtras) {
        String name = modelClass.getName();
        // With extras, a class whose getName() is in the set is built by the scoped factory and
        // never reaches appFactory.
        if (allowedClassNames.contains(name)) {
            return scopedFactory.create(modelClass, creationExtras);
        }
        return appFactory.create(modelClass, creationExtras);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        String name = modelClass.getName();
        if (allowedClassNames.contains(name)) {
            // these classes can only be created with extras
            scopedFactory.create(modelClass);
            throw null;
        }
        // Classes outside the set go to the delegate on both create paths.
        return appFactory.create(modelClass);
    }

    /**
     * Interface that exposes an ImmutableMap of factories.
     */
    public interface ViewModelMapProvider {
        ImmutableMap getFactories();
    }
}
