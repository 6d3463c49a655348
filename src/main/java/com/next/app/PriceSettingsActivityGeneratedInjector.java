package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; PriceSettingsInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface PriceSettingsActivityGeneratedInjector {
    void injectPriceSettingsActivity();
}
