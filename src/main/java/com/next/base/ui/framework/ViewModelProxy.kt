/*
 * Builds view models lazily and binds each one to a lifecycle owner on first access.
 * BindingViewModelLazy fetches the instance through ViewModelProvider from the supplied store,
 * factory and extras, caches it, then calls bind. For BaseViewModel instances, bind wires two
 * paths: state changes go to the owner when it is a StateListener, and a coroutine in the owner's
 * lifecycle scope keeps draining toastChannel into GlobalToast. The remaining functions and
 * classes forward to bind, construct BindingViewModelLazy, or read a lazy owner's value under
 * other names.
 */
package com.next.base.ui.framework

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * 创建 viewModel
 */
object ViewModelProxy {
    /**
     * 绑定StateListener，自动回调refreshUI
     */
    fun bind(
        viewModel: ViewModel,
        l: LifecycleOwner,
    ) {
        (viewModel as? BaseViewModel<*, *>)?.let {
            (l as? StateListener)?.let { stateListener ->
                val tag = ViewModelProxy::class.simpleName
                // observeViewState gets the listener's onStateChanged as its callback, and a null
                // simpleName falls back to an empty tag.
                it.observeViewState(stateListener::onStateChanged, l, tag ?: "")
            }
            // This is launched for every BaseViewModel even when the owner is not a StateListener,
            // and it runs until the lifecycle scope is cancelled on destroy; each bind call starts
            // another such loop on the same toastChannel.
            l.lifecycle.coroutineScope.launch {
                // 接收 toast 消息，优先显示文本，否则显示字符串资源
                while (isActive) {
                    // receive suspends until a toast arrives, so the loop waits instead of
                    // spinning.
                    val toast = it.toastChannel.receive()
                    val msg = toast.toast
                    if (!msg.isNullOrBlank()) {
                        // Empty or blank text falls through to stringId; nothing shows when showText is
                        // null.
                        GlobalToast.showText?.invoke(msg)
                    } else {
                        // Nothing shows when stringId or showStringRes is null.
                        toast.stringId?.let { strId -> GlobalToast.showStringRes?.invoke(strId) }
                    }
                }
            }
        }
    }

    /** The other names callers use for bind. */
    fun dA(viewModel: ViewModel, l: LifecycleOwner) = bind(viewModel, l)

    /**
     * Same behaviour as bind and dA.
     */
    fun bindViewModel(viewModel: ViewModel, l: LifecycleOwner) = bind(viewModel, l)

    /** The store owner behind a lazy owner, read on first use. */
    fun ownerOf(owner: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = owner.value

    /**
     * Same as ownerOf: reading value here runs the lazy's initializer if it has not run yet.
     */
    fun resolveViewModel(owner: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = owner.value

    /** A bound view model of the fragment's own store. */
    inline fun <reified VM : ViewModel> viewModels(fragment: Fragment): BindingViewModelLazy<VM> =
        BindingViewModelLazy({ fragment }, VM::class, { fragment.viewModelStore },
            { fragment.defaultViewModelProviderFactory }, { fragment.defaultViewModelCreationExtras })

    /** A bound view model of the activity's own store. */
    inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): BindingViewModelLazy<VM> =
        BindingViewModelLazy({ this }, VM::class, { viewModelStore },
            { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    /** createViewModelLazy under the parameter names some callers pass. */
    fun <VM : ViewModel> viewModels(
        provideViewModelReceiver: () -> LifecycleOwner,
        defaultReceiver: Fragment,
        type: KClass<VM>,
        provideViewModelReceiverStoreOwner: () -> ViewModelStore,
        provideViewModelReceiverDefaultViewModelCreationExtras: () -> CreationExtras,
        provideViewModelReceiverDefaultViewModelProviderFactory: () -> ViewModelProvider.Factory,
    ): BindingViewModelLazy<VM> = createViewModelLazy(provideViewModelReceiver, defaultReceiver, type,
        provideViewModelReceiverStoreOwner, provideViewModelReceiverDefaultViewModelCreationExtras,
        provideViewModelReceiverDefaultViewModelProviderFactory)

    /** The names callers use for BindingViewModelLazy (same producers: owner, class, store, factory, extras). */
    class ViewModelLazy<VM : ViewModel>(
        lifecycleOwnerProducer: () -> LifecycleOwner,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: () -> ViewModelProvider.Factory,
        extrasProducer: () -> CreationExtras,
    ) : Lazy<VM> by BindingViewModelLazy(lifecycleOwnerProducer, viewModelClass, storeProducer, factoryProducer, extrasProducer)

    /**
     * Same delegation as ViewModelLazy, so either name yields a view model that is bound on first
     * access.
     */
    class Delegate<VM : ViewModel>(
        lifecycleOwnerProducer: () -> LifecycleOwner,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: () -> ViewModelProvider.Factory,
        extrasProducer: () -> CreationExtras,
    ) : Lazy<VM> by BindingViewModelLazy(lifecycleOwnerProducer, viewModelClass, storeProducer, factoryProducer, extrasProducer)

    /**
     * Takes extras before factory but passes them to BindingViewModelLazy in its
     * factory-then-extras order; nothing is created until value is read.
     */
    fun <VM : ViewModel> createViewModelLazy(
        lifecycleOwnerProducer: () -> LifecycleOwner,
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> CreationExtras,
        factoryProducer: () -> ViewModelProvider.Factory,
    ): BindingViewModelLazy<VM> {
        // 返回一个懒加载 viewModel 的 Lazy 对象，创建后自动绑定到 lifecycleOwner
        return BindingViewModelLazy(
            lifecycleOwnerProducer,
            viewModelClass,
            storeProducer,
            factoryProducer,
            extrasProducer,
        )
    }

    /**
     * 首次取值时创建 viewModel，并调用 bind 绑定到 lifecycleOwner
     */
    class BindingViewModelLazy<VM : ViewModel>(
        private val lifecycleOwnerProducer: () -> LifecycleOwner,
        private val viewModelClass: KClass<VM>,
        private val storeProducer: () -> ViewModelStore,
        private val factoryProducer: () -> ViewModelProvider.Factory,
        private val extrasProducer: () -> CreationExtras,
    ) : Lazy<VM> {
        /**
         * Null until the first successful read of value; it stays null if ViewModelProvider
         * throws, so the next read tries again.
         */
        private var cached: VM? = null

        override val value: VM
            get() {
                val viewModel = cached
                return if (viewModel == null) {
                    // The factory producer runs before the store producer; if the store already
                    // holds this class, ViewModelProvider returns that instance and the factory is
                    // not used.
                    val factory = factoryProducer()
                    val store = storeProducer()
                    ViewModelProvider(store, factory, extrasProducer()).get(viewModelClass.java).also {
                        cached = it
                        // Bind runs only on the read that fills the cache, after caching; a
                        // separate lazy over the same store gets the same instance and binds it
                        // again.
                        bind(it, lifecycleOwnerProducer())
                    }
                } else {
                    viewModel
                }
            }

        /**
         * Reports only this lazy's cache, not whether the store already holds the view model.
         */
        override fun isInitialized(): Boolean = cached != null
    }
}
