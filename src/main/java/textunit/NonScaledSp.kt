// Stand-in: the text-size helper that callers import from textunit; it hands on to dimens.
package textunit

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

val Int.nonScaledSp: TextUnit
    @Composable get() = dimens.dpToSp(toFloat().dp)
