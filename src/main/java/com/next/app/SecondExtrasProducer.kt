/*
 * Supplies CreationExtras for a view model, taking the optional producer's result first and
 * otherwise the activity's default creation extras.
 */
package com.next.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SecondExtrasProducer(private val activity: ComponentActivity) : () -> CreationExtras {
    /**
     * This is always null here, so invoke always returns the activity's defaults.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val factory = extrasProducer?.invoke()
        return factory ?: activity.defaultViewModelCreationExtras
    }
}
