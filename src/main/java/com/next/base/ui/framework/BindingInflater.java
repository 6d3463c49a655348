/*
 * Creates a view binding, given an optional parent container that activities pass as null.
 */
package com.next.base.ui.framework;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public interface BindingInflater<Binding extends ViewBinding> {
    Binding inflateBinding(ViewGroup container);
}
