/*
 * Casts its single argument to bTi, calls WX with 90f, and returns Unit; any other argument type
 * throws ClassCastException.
 */
package com.next.feature.anchor.center

import androidx.compose.ui.graphics.bTi

internal object AnchorCenterDataPanelRotate : (Any?) -> Any {
    override fun invoke(scope: Any?): Any {
        (scope as bTi).WX(90f)
        return Unit
    }
}
