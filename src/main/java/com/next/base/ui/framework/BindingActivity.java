/*
 * Activity base that inflates a view binding in onCreate, sets its root as the content view and
 * then calls initViews; subclasses supply inflateBinding and initViews.
 */
package com.next.base.ui.framework;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

public abstract class BindingActivity<Binding extends ViewBinding> extends BaseActivity implements BindingInflater<Binding>, ViewInitializer, StateListener {
    public Binding binding;

    @Override // com.next.base.ui.framework.BaseActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An activity has no parent container, so null is passed; the binding must exist before
        // getBinding is used.
        this.binding = inflateBinding(null);
        setContentView(getBinding().getRoot());
        // initViews runs after setContentView, so the views are already attached.
        initViews();
    }

    public final Binding getBinding() {
        Binding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        return null;
    }
}
