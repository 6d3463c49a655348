/*
 * Supplies CreationExtras for view-model creation, preferring an extras producer and otherwise
 * using the activity's default extras.
 */
package com.next.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasHolderProvider(
    private val activity: ComponentActivity,
) : Lambda<Any>(0), () -> Any {
    /**
     * Set to null here, so invoke always returns defaultViewModelCreationExtras.
     */
    private val extrasProducer: (() -> Any?)? = null
    override fun invoke(): Any {
        return extrasProducer?.invoke() as CreationExtras? ?: activity.defaultViewModelCreationExtras
    }
}
