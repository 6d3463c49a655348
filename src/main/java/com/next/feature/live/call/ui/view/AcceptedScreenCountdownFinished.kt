/*
 * Invoking it calls the stored onFinished callback once, always with false.
 */
package com.next.feature.live.call.ui.view

internal class AcceptedScreenCountdownFinished(
    private val onFinished: (Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke(): Unit {
        val p1 = onFinished
        p1.invoke(false)
    }
}
