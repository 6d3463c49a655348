/*
 * Builds DelegatingViewModelFactory instances for activities and fragments. Each builder looks up
 * the ViewModelDeps exposed for its host through EntryPoints. It then passes the allowed class
 * names and extras from those deps, together with the caller's fallback factory, into the new
 * delegating factory.
 */
package app.viewmodel.core;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableSet;
import com.next.app.AppDefaultExtras;

import components.DefaultExtras;

import java.util.Set;

import app.viewmodel.hilt.EntryPoints;

public final class ViewModelFactories {
    public static final class ViewModelDeps {
        /**
         * Class names that the scoped factory builds; passed on as
         * DelegatingViewModelFactory.allowedClassNames.
         */
        public final Set<String> allowedKeys;
        /**
         * Extras handed to ScopedViewModel, which needs them to be a ModuleFactory.
         */
        public final DefaultExtras creationExtras;

        public ViewModelDeps(ImmutableSet immutableSet, AppDefaultExtras defaultExtras) {
            this.allowedKeys = immutableSet;
            this.creationExtras = defaultExtras;
        }
    }

    /**
     * Entry point queried for a fragment host; it returns the same deps type as the activity entry
     * point.
     */
    public interface FragmentEntryPoint {
        ViewModelDeps getDeps();
    }

    public interface ActivityEntryPoint {
        ViewModelDeps getDeps();
    }

    public static DelegatingViewModelFactory createForActivity(ComponentActivity activity, ViewModelProvider.Factory appFactory) {
        // The lookup assumes the component behind the activity exposes ActivityEntryPoint.
        ViewModelDeps viewModelFactoryDeps = EntryPoints.get(ActivityEntryPoint.class, activity).getDeps();
        if (activity.getIntent() != null) {
            activity.getIntent().getExtras();
        }
        // The activity path and the fragment path differ only in which entry point interface is
        // queried and against which host.
        return new DelegatingViewModelFactory(viewModelFactoryDeps.allowedKeys, appFactory, viewModelFactoryDeps.creationExtras);
    }

    public static DelegatingViewModelFactory createForFragment(Fragment fragment, ViewModelProvider.Factory appFactory) {
        ViewModelDeps viewModelFactoryDeps = EntryPoints.get(FragmentEntryPoint.class, fragment).getDeps();
        Bundle bundle = fragment.getArguments();
        return new DelegatingViewModelFactory(viewModelFactoryDeps.allowedKeys, appFactory, viewModelFactoryDeps.creationExtras);
    }
}
