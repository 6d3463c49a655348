/*
 * Store producer for ViewModelLazy: each call reads the activity's viewModelStore, so the
 * ViewModel lives in that activity's store.
 */
package com.next.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class AiCloneEditOwner2(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
