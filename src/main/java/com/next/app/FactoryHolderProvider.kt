/*
 * Returns the activity's default view-model factory, read on each call rather than captured at
 * construction.
 */
package com.next.app

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class FactoryHolderProvider(
    private val activity: ComponentActivity,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return activity.defaultViewModelProviderFactory
    }
}
