/*
 * Supplies an inspector callback that records nothing about the modifier.
 */
package com.next.base.ui.compose

import androidx.compose.ui.platform.InspectorInfo

internal class TabIndicatorOffsetInspector : Function1<InspectorInfo, Unit> {
    // Records no inspector details.
    override fun invoke(it: InspectorInfo) = Unit
}
