/*
 * Returns the wrapped activity's view model store, so any view models it holds follow the
 * activity's lifecycle.
 */
package com.next.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class UserProfileViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore
}
