/*
 * When invoked with a bTi layer, it calls aix(180f) on that layer.
 */
package com.next.app

object RotateHalfTurn : (androidx.compose.ui.graphics.bTi) -> Unit {
    override fun invoke(layer: androidx.compose.ui.graphics.bTi): Unit = layer.let { it.aix(180f) }
}
