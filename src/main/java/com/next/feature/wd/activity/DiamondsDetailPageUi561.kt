/*
 * Handles the submit press by checking the computed diamond amount. Below 50,000 it shows a
 * minimum-amount toast and shakes the input in a coroutine. Otherwise it passes the amount to the
 * submit callback.
 */
package com.next.feature.wd.activity

import android.content.Context
import androidx.compose.runtime.State
import com.next.base.ui.compose.ShakeState
import com.next.lovey.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import toast.Toasts

internal class SubmitClickAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val onDiamondWdSubmit: (Long) -> Unit,
    private val realWdAmount: State<Long>,
    private val shakeState: ShakeState,
) : () -> Unit {

    override fun invoke() {
        // The check is strict, so exactly 50000 is submitted and 49999 is rejected.
        if (realWdAmount.value < 50000L) {
            val args = arrayOf<Any?>("50,000")
            Toasts.show(R.string.wd_at_least_x_diamonds, context, args)
            // Shake the input to point at the too small amount
            scope.launch {
                shakeState.shake()
            }
        } else {
            onDiamondWdSubmit.invoke(realWdAmount.value)
        }
    }
}
