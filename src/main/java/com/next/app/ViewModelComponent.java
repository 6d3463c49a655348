/*
 * Supplies view-model lifecycle callbacks and dependency bundles: the first getLifecycleCallbacks
 * call creates a ListenerNotifier and later calls return that same object while dataProvider is
 * unchanged.
 */
package com.next.app;

import app.viewmodel.core.ListenerNotifier;

import retained.LifecycleListener;

public final class ViewModelComponent extends ViewModelComponentService {
    public final AppComponent appComponent;

    public final ViewModelComponent self = this;


    public ViewModelComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // DoubleCheck wraps Provider0 so its get() runs once under locking, and the result is
        // cached for every later call.
        this.dataProvider = dagger.internal.DoubleCheck.provider(new Provider0<>());
    }

    public javax.inject.Provider<LifecycleListener> dataProvider;

    @Override
    public LifecycleListener getLifecycleCallbacks() {
        return dataProvider.get();
    }

    @Override
    public DependencyBundle getDependencyBundle() {
        return new DependencyBundle(appComponent, self);
    }

    public static final class Provider0<T> implements javax.inject.Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) new ListenerNotifier();
        }
    }

}
