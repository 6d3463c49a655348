/*
 * A callback that returns the activity's defaultViewModelProviderFactory, read again on every
 * invocation.
 */
package com.next.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

@Suppress("UNUSED_PARAMETER")
class ViewModelsDefaultFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
