package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; LevelInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface LevelEntryPoint {
    void onLevel();
}
