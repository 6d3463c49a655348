package com.next.base.ui.framework

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

// 创建以 ownerProducer 提供的 ViewModelStoreOwner 为作用域的 ViewModel 属性委托，默认为当前 Fragment
inline fun <reified VM : BaseViewModel<out Placeholder, out UiMarker>> Fragment.viewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline factoryProducer: (() -> Factory)? = null,
) = createViewModelLazy(VM::class, { ownerProducer().viewModelStore }, null, factoryProducer)

/** The activity form: the activity's own store, bound to the activity (a StateListener gets the states). */
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    ViewModelProxy.BindingViewModelLazy({ this }, VM::class, { viewModelStore },
        { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
