/*
 * Wraps a hang-up callback so the dialog's positive click runs it.
 */
package com.next.app

// 确认挂断
internal class HangUpConfirm(private val action: Function0<kotlin.Unit>) : Function0<kotlin.Unit> {
    override fun invoke() {
        action.invoke()
    }
}
