/*
 * Reads the activity's viewModelStore again on each call.
 */
package com.next.app

import androidx.activity.ComponentActivity

/** viewModels 委托所用的 store 回调。 */
class StoreProvider6(private val activity: ComponentActivity) : () -> Any? {
    override fun invoke() = activity.viewModelStore
}
