// Stand-in: the text-size helper that callers import from ui; it hands on to dimens.
package ui

import androidx.compose.ui.unit.TextUnit

fun textSp(value: Int): TextUnit = dimens.textSp(value)
