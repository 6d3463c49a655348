package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; PhoneInjectionListener calls it once, when the
 * activity's context first becomes available.
 */
public interface PhoneCallback {
    void onReady();
}
