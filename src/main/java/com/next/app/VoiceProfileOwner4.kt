/*
 * Extras producer for ViewModelLazy whose producer field is fixed at null and never reassigned, so
 * each call yields the activity's default creation extras.
 */
package com.next.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class VoiceProfileOwner4(private val activity: ComponentActivity) : () -> CreationExtras {

    private val producer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return producer?.invoke() ?: this.activity.defaultViewModelCreationExtras
    }
}
