/*
 * Returns the activity's default ViewModel provider factory each time it is invoked.
 */
package com.next.app

import androidx.activity.ComponentActivity

/** viewModels 委托所用的 factory 回调。 */
class FactoryProvider11(private val activity: ComponentActivity) : () -> Any? {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
