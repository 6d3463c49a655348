/*
 * Returns the same wrapped activity instance on every call, unchanged.
 */
package com.next.app

import androidx.activity.ComponentActivity

/** viewModels 委托所用的 owner 回调。 */
class OwnerProvider1(private val activity: ComponentActivity) : () -> ComponentActivity {
    override fun invoke() = activity
}
