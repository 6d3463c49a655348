/*
 * Returns the wrapped activity's default view model provider factory each time it is invoked.
 */
package com.next.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class UserProfileViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory
}
