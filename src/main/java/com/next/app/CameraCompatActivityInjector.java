package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; CameraActivityInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface CameraCompatActivityInjector {
    void injectCameraCompatActivity();
}
