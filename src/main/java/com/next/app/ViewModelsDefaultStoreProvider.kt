/*
 * A callback that returns the activity's viewModelStore, read on each invocation rather than
 * cached.
 */
package com.next.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

@Suppress("UNUSED_PARAMETER")
class ViewModelsDefaultStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
