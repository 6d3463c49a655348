package com.next.app;

/**
 * Only stores the two components a view model's providers (ViewModelRegistry) are built from. It
 * overrides nothing from DefaultExtras.
 */
public final class ModuleFactory implements AppDefaultExtras {

    public final AppComponent app;

    public final ViewModelComponent module;

    public ModuleFactory(AppComponent app, ViewModelComponent module) {
        this.app = app;
        this.module = module;
    }
}
