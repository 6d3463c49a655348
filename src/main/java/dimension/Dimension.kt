// Stand-in: the text-size helpers that callers import from dimension; they hand on to dimens.
package dimension

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

val Int.textSp: TextUnit
    get() = dimens.textSp(this)

val Number.dpToSp: TextUnit
    @Composable get() = dimens.dpToSp(toFloat().dp)

val Int.nonScaledSp: TextUnit
    @Composable get() = dimens.dpToSp(toFloat().dp)
