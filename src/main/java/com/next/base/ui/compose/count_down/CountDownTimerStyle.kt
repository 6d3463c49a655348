/*
 * Holds the look of a countdown, read by CountDownTimerView, Separator and TimeBox. Each field has
 * a default, so callers override only what they need.
 */
package com.next.base.ui.compose.count_down

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * separatorColor defaults to boxBgColor, not fontColor, so the colons take the box background
 * colour. boxSize is used as inner padding of each box, and boxPadding as the Row spacing between
 * items.
 */
@Immutable
data class CountDownTimerStyle(
    val fontSize: TextUnit = 12.sp,
    val fontColor: Color = Color.White,

    val boxBgColor: Color = Color.Black,
    val boxShape: Shape = RoundedCornerShape(6.dp),
    val boxSize: PaddingValues = PaddingValues(5.dp, 4.dp, 5.dp, 4.dp),

    val separatorColor: Color = boxBgColor,

    val displayMode: CountDownDigitMode = CountDownDigitMode.GROUP,
    // 间距
    val boxPadding: Dp = 4.dp,
)
