package com.next.app;

/**
 * The activity component (CountrySelectComponent) implements this; AiCharacterInjector calls it once, when the
 * activity's context first becomes available.
 */
public interface AiCharacterCreateActivityGeneratedInjector {
    void injectAiCharacterCreateActivity();
}
