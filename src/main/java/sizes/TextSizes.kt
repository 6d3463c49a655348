// Stand-in: the text-size helper that callers import from sizes; it hands on to dimens.
package sizes

import androidx.compose.ui.unit.TextUnit

fun textSizeOf(value: Int): TextUnit = dimens.textSize(value)
