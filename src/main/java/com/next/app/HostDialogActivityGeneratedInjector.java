package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; DialogInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface HostDialogActivityGeneratedInjector {
    void injectHostDialogActivity();
}
