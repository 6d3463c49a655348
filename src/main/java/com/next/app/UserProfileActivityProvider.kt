/*
 * Returns the wrapped activity each time it is invoked, as a plain function.
 */
package com.next.app

import androidx.activity.ComponentActivity

internal class UserProfileActivityProvider(
    private val activity: ComponentActivity
) : () -> ComponentActivity {

    override fun invoke() = activity
}
