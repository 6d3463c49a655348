package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; app.inject's
 * ActivityInjectionListener calls it once, when TaskCenterActivity's context first becomes
 * available.
 */
public interface TobeInjector {
    void injectTobe();
}
