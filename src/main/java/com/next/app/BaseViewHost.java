/*
 * Abstract holder exposing DelegatingViewModelFactory.ViewModelMapProvider under Marker;
 * subclasses supply its methods.
 */
package com.next.app;

import app.marker2.Marker;
import app.viewmodel.core.DelegatingViewModelFactory;

public abstract class BaseViewHost implements
        DelegatingViewModelFactory.ViewModelMapProvider,
        Marker {
}
