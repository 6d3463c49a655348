/*
 * Returns the activity's ViewModelStore on each invocation, typed as Any.
 */
package com.next.app

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class StoreProvider(
    private val activity: ComponentActivity,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return activity.viewModelStore
    }
}
