package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; PhoneInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface PhoneEntryPoint {
    void onLoad();
}
