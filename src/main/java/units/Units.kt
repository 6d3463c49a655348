// Stand-in: the text-size helpers that callers import from units; they hand on to dimens.
package units

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Int.textSp, isActive and ui-style textSp calls give the same TextUnit for the same Int, since
 * each hands the value to dimens.textSp.
 */
val Int.textSp: TextUnit
    get() = dimens.textSp(this)

fun isActive(value: Int): TextUnit = dimens.textSp(value)

/**
 * The Float is read as a dp count: 14.5f becomes 14.5.dp before dimens.dpToSp converts it, so this
 * needs a composition.
 */
@Composable
fun dpToSp(value: Float): TextUnit = dimens.dpToSp(value.dp)

@Composable
fun dpToSp(value: Dp): TextUnit = dimens.dpToSp(value)

val Dp.dpToSp: TextUnit
    @Composable get() = dimens.dpToSp(this)

@Composable
fun Dp.toSp(): TextUnit = dimens.dpToSp(this)

@Composable
fun Dp.toTextUnit(): TextUnit = dimens.dpToSp(this)

/**
 * The Int is read as dp, so 12 becomes 12f.dp before the conversion.
 */
@Composable
fun Int.toTextUnit(): TextUnit = dimens.dpToSp(toFloat().dp)
