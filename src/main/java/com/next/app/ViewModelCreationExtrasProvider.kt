package com.next.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(val activity: ComponentActivity) : () -> CreationExtras {
    /**
     * Always null here, so invoke always returns the activity's default extras.
     */
    val extrasProducer: (() -> CreationExtras?)? = null

    // Falls back to the activity's default extras when no producer gives any
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
