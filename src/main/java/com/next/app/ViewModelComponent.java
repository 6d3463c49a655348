package com.next.app;

public final class ViewModelComponent extends ViewModelComponentService {
    public final AppComponent appComponent;

    public final ViewModelComponent self = this;


    public ViewModelComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.dataProvider = dagger.internal.cs.d(new Provider0<>());
    }

    public K8D.cs<Kqx.cs> dataProvider;

    @Override
    public Kqx.cs getRepository() {
        return dataProvider.get();
    }

    @Override
    public DependencyBundle getDependencyBundle() {
        return new DependencyBundle(appComponent, self);
    }

    /**
     * Builds a new object on each get(); the cast is unchecked, so a wrong T fails only where the
     * caller uses the result.
     */
    public static final class Provider0<T> implements K8D.cs<T> {
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            return (T) new KEx.o5();
        }
    }

}
