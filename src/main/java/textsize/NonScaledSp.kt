// Stand-in: the text-size helper that callers import from textsize; it hands on to dimens.
package textsize

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun nonScaledSp(value: Int): TextUnit = dimens.dpToSp(value.toFloat().dp)
