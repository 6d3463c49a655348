// Stand-in: the text-size and dimension helpers that callers import from dimens. Sizes named "sp" are ordinary sp, so
// the user's font scale applies; sizes taken from dp (dpToSp, nsp, scaleSp, fontScaleFitSp) keep their dp size whatever
// the font scale (Density.toSp), so text-aligned icons and placeholders match the layout.
package dimens

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The dp size as text units that the font scale does not change. */
@Composable
fun dpToSp(value: Dp): TextUnit = with(LocalDensity.current) { value.toSp() }

@Composable
fun dpToSp(value: Float): TextUnit = dpToSp(value.dp)

@Composable
fun fontScaleFitSp(value: Float): TextUnit = dpToSp(value.dp)

@Composable
fun Int.nsp(): TextUnit = dpToSp(toFloat().dp)

@Composable
fun Int.rememberColor(): TextUnit = dpToSp(toFloat().dp)

val Dp.scaleSp: TextUnit
    @Composable get() = dpToSp(this)

/** Ordinary sp. */
fun textSp(value: Int): TextUnit = value.sp

val Int.textSp: TextUnit
    get() = this.sp

fun textSize(value: Int): TextUnit = value.sp

fun sp(value: Int): TextUnit = value.sp

val Int.unifiedSp: TextUnit
    get() = this.sp

/** dp to pixels at the screen's density. */
fun dpToPx(value: Int): Float = value * Resources.getSystem().displayMetrics.density

object DimenUtils {
    @Composable
    fun dpToSp(value: Dp): TextUnit = dimens.dpToSp(value)
}
