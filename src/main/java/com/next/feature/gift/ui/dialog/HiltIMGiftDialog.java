/*
 * Connects the IM gift dialog to Hilt in the same way: one lazily built FragmentComponentManager,
 * a FragmentContextWrapper created on first need, and a single onReady call to the component when
 * the fragment first attaches. The wrapped context is what getContext returns and what inflated
 * views and the default view model factory are built around.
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

import com.next.base.ui.dialog.BaseDialogFragment;

/**
 * 礼物对话框的 Hilt 片段基类
 * 用于管理依赖注入和组件生命周期
 */
public abstract class HiltIMGiftDialog extends BaseDialogFragment implements Supplier<Object> {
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
        if (componentManager == null) {
            // The lock is taken only while no manager exists; the inner recheck keeps a second
            // thread from replacing the first thread's manager.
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
    public boolean injectedFlag;

    /**
     * 获取上下文
     * @return 上下文实例
     */
    @Override
    public final Context getContext() {
        // Before any attach both conditions hold and null is returned, matching Fragment; after
        // that the wrapper is returned.
        if (super.getContext() == null && !injectedFlag) {
            return null;
        }
        injectContextWrapper();
        return contextWrapper;
    }

    /**
     * Fragment 附加到上下文时的回调
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContextWrapper();
        // The flag keeps onReady to one call, since onAttach(Context) can also reach
        // onAttach(Activity) through Fragment for the same attach.
        if (!injected) {
            injected = true;
            // ClassCastException is thrown here if the component does not implement
            // GiftReadyListener.
            GiftReadyListener listener = (GiftReadyListener) get();
            IMGiftDialog dialog = (IMGiftDialog) this;
            listener.onReady();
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
        // A retained fragment reattached to a new activity fails here, because the wrapper from
        // the first attach unwraps to the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.unwrapActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        if (!injected) {
            injected = true;
            GiftReadyListener listener = (GiftReadyListener) get();
            IMGiftDialog dialog = (IMGiftDialog) this;
            listener.onReady();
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
        // Views inflated for this fragment receive a context wrapping both the original inflater
        // and the fragment.
        return inOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(inOnGetLayoutInflater, this));
    }

    /**
     * 注入上下文包装器
     */
    public final void injectContextWrapper() {
        // Only the first call does anything, so the wrapper and injectedFlag keep the values from
        // the first available context.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            injectedFlag = ContextCheckUtil.isValidContext(super.getContext());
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
