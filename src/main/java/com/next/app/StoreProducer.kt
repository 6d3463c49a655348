/*
 * Returns the activity's own ViewModelStore on each call, so view models are kept with the
 * activity.
 */
package com.next.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
