package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; ComposeContextListener calls it once, when the
 * activity's context first becomes available.
 */
public interface IxteRenCenterHistoryActivityInjector {
    void onReady();
}
