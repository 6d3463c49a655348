package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; TaskInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface FeedbackActivityGeneratedInjector {
    void injectFeedbackActivity();
}
