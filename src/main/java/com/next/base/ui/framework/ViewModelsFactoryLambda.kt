package com.next.base.ui.framework

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

// 创建 ViewModel 延迟委托，未提供 extras 或 factory 时使用 Fragment 的默认值
fun <VM : BaseViewModel<out Placeholder, out UiMarker>> Fragment.createViewModelLazy(
    cls: KClass<VM>,
    store: () -> ViewModelStore,
    extras: (() -> CreationExtras)?,
    factory: (() -> Factory)?
): Lazy<VM> = ViewModelLazy(cls, store, {factory?.invoke() ?: defaultViewModelProviderFactory }, (extras ?: {defaultViewModelCreationExtras}))
