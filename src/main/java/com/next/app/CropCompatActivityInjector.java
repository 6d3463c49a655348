package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; CropActivityInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface CropCompatActivityInjector {
    void injectCropCompatActivity();
}
