package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; feature.design.activity.ActivityInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface ImagePreviewActivityInjector {
    void injectImagePreviewActivity();
}
