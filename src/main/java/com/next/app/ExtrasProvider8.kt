/*
 * Returns the activity's default ViewModel creation extras each time it is invoked.
 */
package com.next.app

import androidx.activity.ComponentActivity

/** viewModels 委托所用的 extras 回调。 */
class ExtrasProvider8(
    private val activity: ComponentActivity,
) : () -> Any? {
    private val producer: (() -> Any?)? = null

    /**
     * A null producer, or one that returns null, falls back to the activity defaults.
     */
    override fun invoke(): Any? =
        producer?.invoke() ?: activity.defaultViewModelCreationExtras
}
