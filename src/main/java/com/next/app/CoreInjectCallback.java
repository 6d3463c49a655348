package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; VideoCallCoreInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface CoreInjectCallback {
    void onInject();
}
