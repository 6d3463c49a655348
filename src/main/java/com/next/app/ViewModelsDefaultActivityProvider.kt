/*
 * A callback that returns the same ComponentActivity it was built with on every call.
 */
package com.next.app

import androidx.activity.ComponentActivity

@Suppress("UNUSED_PARAMETER")
class ViewModelsDefaultActivityProvider(
    private val activity: ComponentActivity
) : () -> ComponentActivity {
    override fun invoke(): ComponentActivity = activity
}
