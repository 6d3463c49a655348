/*
 * Supplies CreationExtras for a ViewModel lookup, based on the given activity.
 */
package com.next.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsDefaultExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * This is always null, so invoke always falls back to activity.defaultViewModelCreationExtras.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
