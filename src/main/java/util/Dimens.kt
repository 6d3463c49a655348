// Stand-in: the dp-to-pixel helpers that callers import from util.
package util

import android.content.res.Resources

/** dp to pixels at the screen's density. */
fun Int.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

object Dimens {
    fun dp2px(dp: Int): Float = dp.dpToPx()
}
