package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; ScreenInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface DiamondsDetailScreenGeneratedInjector {
    void injectDiamondsDetailScreen();
}
