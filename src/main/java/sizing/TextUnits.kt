// Stand-in: a size in dp as text units that ignore the font scale, as callers import it from sizing.
package sizing

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@Composable
fun Dp.toTextUnit(): TextUnit = dimens.dpToSp(this)
