package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; VideoCallBaseInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface BaseInjectCallback {
    void onInject();
}
