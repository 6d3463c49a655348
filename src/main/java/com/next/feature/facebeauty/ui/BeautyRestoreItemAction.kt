/*
 * Wraps a no-argument callback; invoking it only runs the wrapped action.
 */
package com.next.feature.facebeauty.ui

import functions.Function0

internal class BeautyRestoreItemAction(private val action: Function0<Unit>) : Function0<Unit> {
    override fun invoke() = action()
}
