package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; VipActivityInjectListener calls it once, when the
 * activity's context first becomes available.
 */
public interface UpgradePlanActivityInjector {
    void injectUpgradePlanActivity();
}
