package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; app.ui.activity3.ActivityInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface HostInjectCallback {
    void onInject();
}
