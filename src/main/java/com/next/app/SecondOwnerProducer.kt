/*
 * Returns the wrapped activity as the owner on each call.
 */
package com.next.app

import androidx.activity.ComponentActivity

class SecondOwnerProducer(private val activity: ComponentActivity) : () -> ComponentActivity {
    override fun invoke() = activity
}
