/*
 * Factory producer for ViewModelLazy that returns the activity's default
 * ViewModelProvider.Factory, which builds the ViewModel when the store has none yet.
 */
package com.next.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class VoiceProfileOwner3(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
