/*
 * Handles vertical drags by adding each drag delta to offset and consuming the change. When the
 * finger lifts past a threshold in either direction, it hides the view and calls onDismiss. The
 * offset is reset at the start and end of each drag.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.gestures.detectVerticalDragGestures

internal suspend fun PointerInputScope.videoChatDrag(
    offset: MutableFloatState,
    thresholdDp: Float,
    onDismiss: () -> Unit,
    visibleState: MutableState<Boolean>
) {
    detectVerticalDragGestures(
        onDragStart = { offset.floatValue = 0F },
        onDragEnd = {
            if (kotlin.math.abs(offset.floatValue) > thresholdDp.dp.toPx()) {
                visibleState.value = false
                onDismiss()
            }
            offset.floatValue = 0F
        }
    ) { change, dragAmount ->
        offset.floatValue += dragAmount
        change.consume()
    }
}
