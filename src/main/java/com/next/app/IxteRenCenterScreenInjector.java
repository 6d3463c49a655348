package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; feature.anchor.task.ActivityContextListener calls it once, when the
 * activity's context first becomes available.
 */
public interface IxteRenCenterScreenInjector {
    void onReady();
}
