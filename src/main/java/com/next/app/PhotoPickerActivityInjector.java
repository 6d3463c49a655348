package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; AlbumActivityInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface PhotoPickerActivityInjector {
    void injectPhotoPickerActivity();
}
