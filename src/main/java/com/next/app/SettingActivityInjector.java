package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; app.activity.ActivityContextListener calls it once, when the
 * activity's context first becomes available.
 */
public interface SettingActivityInjector {
    void injectSettingActivity();
}
