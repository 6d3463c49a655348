/*
 * Connects the edit-count dialog to Hilt: it lazily builds one FragmentComponentManager, wraps the
 * fragment's context in a FragmentContextWrapper, and runs the component's inject once, on the
 * first attach. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory route
 * through the wrapper or ViewModelFactories, so the dialog's views and view models see the wrapped
 * context. Both onAttach overloads share the once-only injection guarded by injected.
 */
package com.next.feature.gift.ui.dialog;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.marker2.Supplier;
import util.ContextCheckUtil;
import app.viewmodel.core.ViewModelFactories;
import app.viewmodel.hilt.FragmentComponentManager;
import app.viewmodel.hilt.FragmentContextWrapper;

/**
 * 礼物对话框的 Hilt 片段基类
 * 用于管理依赖注入和组件生命周期
 */
public abstract class HiltEditGiftCountDialog extends BaseDialogFragment implements Supplier<Object> {
    /**
     * 片段组件管理器，用于依赖注入
     * 使用 volatile 确保多线程环境下的可见性
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * 组件管理锁
     */
    public final Object componentLock = new Object();

    /**
     * 是否已完成注入
     */
    public boolean injected = false;

    /**
     * 获取组件管理器
     * @return 组件管理器实例
     */
    @Override
    public final Object get() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            /**
             * 同步创建组件管理器
             */
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    /**
     * 上下文包装器，用于依赖注入
     */
    public ContextWrapper contextWrapper;

    /**
     * 上下文检查结果
     */
    public boolean contextInjected;

    /**
     * 获取上下文
     * @return 上下文实例
     */
    @Override
    public final Context getContext() {
        // Null comes back only when the fragment has no context and contextInjected is false; once
        // contextInjected is true, the stored wrapper is returned even without a current context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            injectContextWrapper();
            return contextWrapper;
        }
    }

    /**
     * Fragment 附加到上下文时的回调
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper exists before inject runs, so getContext already returns it during
        // injection.
        injectContextWrapper();
        // When hosted by an activity, Fragment's onAttach(Context) also calls onAttach(Activity),
        // so both overloads can run for one attach and the flag lets only the first inject.
        if (!injected) {
            /**
             * 只进行一次依赖注入
             */
            injected = true;
            // The cast throws ClassCastException if the component does not implement
            // GiftDialogInjectable.
            GiftDialogInjectable injectable = (GiftDialogInjectable) get();
            EditGiftCountDialog dialog = (EditGiftCountDialog) this;
            injectable.inject();
        }
    }

    /**
     * Fragment 附加到 Activity 时的回调
     */
    @Deprecated
    @Override
    public final void onAttach(Activity activity) {
        // super.onAttach passes Fragment's super-call check (mCalled is private to Fragment).
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach has no wrapper and passes; a later attach passes only if the kept wrapper
        // unwraps to this same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.unwrapActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        if (!injected) {
            injected = true;
            GiftDialogInjectable injectable = (GiftDialogInjectable) get();
            EditGiftCountDialog dialog = (EditGiftCountDialog) this;
            injectable.inject();
        }
    }

    /**
     * 获取布局填充器
     * @param savedInstanceState 保存的实例状态
     * @return 布局填充器
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return inOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(inOnGetLayoutInflater, this));
    }

    /**
     * 注入上下文包装器
     */
    public final void injectContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            contextInjected = ContextCheckUtil.isValidContext(super.getContext());
        }
    }

    /**
     * 获取默认的 ViewModel 工厂
     * @return ViewModel 工厂实例
     */
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
