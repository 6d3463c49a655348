/*
 * Returns the activity's default ViewModelProvider.Factory on each call, for use when a view model
 * is created.
 */
package com.next.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SecondFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
