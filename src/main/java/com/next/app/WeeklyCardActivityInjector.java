package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; app.ui.activity2.ActivityContextListener calls it once, when the
 * activity's context first becomes available.
 */
public interface WeeklyCardActivityInjector {
    void injectWeeklyCardActivity();
}
