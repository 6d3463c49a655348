/*
 * Wraps a no-argument callback so that invoking it runs the wrapped action.
 */
package com.next.feature.facebeauty.ui

import functions.Function0

internal class RestoreTipDismissAction(private val action: Function0<Unit>) : Function0<Unit> {
    override fun invoke() = action()
}
