// Stand-in: the text-size helpers that callers import from dimen; they hand on to dimens.
package dimen

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

@Composable
fun dpToSp(value: Float): TextUnit = dimens.dpToSp(value)

fun textSize(value: Int): TextUnit = dimens.textSize(value)

object TextSizes {
    fun sp(value: Int): TextUnit = dimens.sp(value)
}
