/*
 * Returns the activity's default view-model factory on each invocation, typed as Any.
 */
package com.next.app

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class FactoryProvider(
    private val activity: ComponentActivity,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return activity.defaultViewModelProviderFactory
    }
}
