/*
 * Resolves a ViewModel on the first read of value through a ViewModelProvider built from the three
 * producers, and caches it so later reads skip the producers.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory,
    private val extrasProducer: () -> CreationExtras
) : Lazy<VM> {

    private var cached: VM? = null

    override val value: VM
        get() {
            var viewModel = cached
            if (viewModel == null) {
                var factory = this.factoryProducer.invoke()
                var store: ViewModelStore = this.storeProducer.invoke()
                viewModel = ViewModelProvider(store, factory, extrasProducer()).get(viewModelClass.java)
                cached = viewModel
            }
            return viewModel
        }

    /**
     * True only after value has been read at least once.
     */
    override fun isInitialized(): Boolean = cached != null
}
