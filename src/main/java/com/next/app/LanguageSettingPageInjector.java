package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; LanguageSettingPageContextListener calls it once, when the
 * activity's context first becomes available.
 */
public interface LanguageSettingPageInjector {
    void injectLanguageSettingPage();
}
