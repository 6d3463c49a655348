package app.viewmodel.core;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;

import components.DefaultExtras;

/**
 * Saved-state factory that holds the default extras it was given.
 */
public final class ScopedViewModel extends AbstractSavedStateViewModelFactory {
    public final DefaultExtras extras;

    public ScopedViewModel(DefaultExtras extras) {
        this.extras = extras;
    }
}
