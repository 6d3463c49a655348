/*
 * Lays out one cell of a code field inside a ConstraintLayout: a character centred in the parent
 * and, when showField is set, a cursor anchored just below that character.
 */
package com.next.feature.design.compose

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.next.base.ui.compose.colorResource
import dimens.rememberColor

@Composable
internal fun ConstraintLayoutScope.SingleCharConstraintLayoutContent(
    text: String,
    color: Color?,
    showField: Boolean,
) {

    val (inputChar, cursor) = createRefs()


    // Linking both edges on each axis centres the character in the parent, so even an empty string
    // keeps a centred place for the cursor to hang from.
    val modifier = Modifier.constrainAs(inputChar) {

        // 约束X轴位置
        start.linkTo(parent.start)
        end.linkTo(parent.end)

        // 约束Y轴位置
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)

    }

    // A null color falls back to the color_181818 resource, so callers pass null to keep the
    // default text color.
    val textColor =
        if (color == null) colorResource(com.next.lovey.R.color.color_181818) else {
            color
        }

    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        fontSize = 26.rememberColor(),
        fontWeight = FontWeight.W500
    )


    //光标
    if (showField) {

        // The cursor shares the character's horizontal centring, but its top hangs from the
        // character's bottom, so it sits under the glyph instead of overlapping it.
        val cursorModifier = Modifier.constrainAs(cursor) {

            // 约束X轴位置
            start.linkTo(parent.start)
            end.linkTo(parent.end)

            // 约束Y轴位置
            top.linkTo(inputChar.bottom)
        }

        CarneCursor(
            modifier = cursorModifier.height(20.dp)
        )
    }

}
