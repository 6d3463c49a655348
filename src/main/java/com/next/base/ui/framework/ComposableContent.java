package com.next.base.ui.framework;

import androidx.compose.runtime.Composer;

public interface ComposableContent {
    /**
     * Takes the Composer explicitly, so it must be called from composable code with the current
     * Composer.
     */
    void Content(Composer composer, int changed);
}
