package com.next.app;

import component.DefaultExtras;

/**
 * Only stores the two components. It overrides nothing from DefaultExtras.
 */
public final class ModuleFactory implements DefaultExtras {

    public final AppComponent app;

    public final GiftDialogComponent module;

    public ModuleFactory(AppComponent app, GiftDialogComponent module) {
        this.app = app;
        this.module = module;
    }
}
