/*
 * Returns the wrapped ComponentActivity itself, typed as Any, each time the function is invoked.
 */
package com.next.app

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class ActivityProvider(
    private val activity: ComponentActivity,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return activity
    }
}
