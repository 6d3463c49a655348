/*
 * Fragment base that inflates its view binding in onCreateView and returns the binding's root,
 * then calls initViews once onViewCreated runs. Subclasses supply inflateBinding and initViews.
 */
package com.next.base.ui.framework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class BindingFragment<Binding extends ViewBinding> extends BaseFragment implements BindingInflater<Binding>, ViewInitializer, StateListener {
    public Binding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing the container lets inflateBinding use the parent's layout parameters.
        this.binding = inflateBinding(container);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view) {
        initViews();
    }

    /**
     * Returns null until onCreateView has set the binding.
     */
    public final Binding getBinding() {
        Binding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        return null;
    }

    @Override // com.next.base.ui.framework.BaseFragment
    public final String getPageName() {
        // Binding fragments always report a null page name, and subclasses cannot change it.
        return null;
    }
}
