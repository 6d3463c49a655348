package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; AboutUsContextListener calls it once, when the
 * activity's context first becomes available.
 */
public interface AboutUsActivityInjector {
    void injectAboutUsActivity();
}
