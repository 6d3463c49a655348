/*
 * Base activity that registers a one-shot context listener in its constructor and hands out its
 * generated component through get(). A single ActivityComponentManager is built lazily on first
 * use. ViewModels come from a factory wrapping the default one.
 */
package com.next.feature.facebeauty.ui;

import androidx.lifecycle.ViewModelProvider;

import app.marker2.Supplier;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.ActivityComponentManager;

import com.next.base.ui.framework.ComposeActivity;

/**
 *
 * 美颜界面
 */
public abstract class FaceBeautyBaseActivity extends ComposeActivity implements Supplier {

    /**
     * Volatile so that the unlocked null check in get() sees a fully built manager; together with
     * componentLock it gives double-checked locking, so only one manager is ever created.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public FaceBeautyBaseActivity() {
        addOnContextAvailableListener(new ContextAvailableListener((FaceBeautyBaseActivity) this));
    }

    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
