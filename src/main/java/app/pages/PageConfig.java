/*
 * Immutable holder of two optional functions that take a Bundle: one restores state, the other
 * builds a Fragment.
 */
package app.pages;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import functions.UnaryFunction;

import kotlin.Unit;

public final class PageConfig {
    public final UnaryFunction<Bundle, Unit> restoreCallback;
    public final UnaryFunction<Bundle, Fragment> factory;

    /**
     * Both functions stay null, so BasePageFragment.configure skips restoring.
     */
    public PageConfig() {
        this(null, null);
    }

    public PageConfig(
            UnaryFunction<? super Bundle, Unit> restoreCallback,
            UnaryFunction<? super Bundle, ? extends Fragment> factory)
    {
        // Unchecked casts narrow the wildcard types so each field can be invoked with a Bundle
        // directly.
        this.restoreCallback = (UnaryFunction<Bundle, Unit>) restoreCallback;
        this.factory = (UnaryFunction<Bundle, Fragment>) factory;
    }
}
