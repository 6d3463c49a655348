/*
 * Pairs an AppComponent with a ViewModelComponent in final fields;
 * ViewModelComponent.getDependencyBundle builds a fresh one per call.
 */
package com.next.app;

public final class DependencyBundle {
    public final AppComponent appComponent;
    public final ViewModelComponent viewModelComponent;

    public DependencyBundle(AppComponent appComponent, ViewModelComponent viewModelComponent) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
    }
}
