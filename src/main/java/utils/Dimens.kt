// Stand-in: the dp-to-pixel extension that callers in this package import from utils.
package utils

import android.content.res.Resources

/** dp to pixels at the screen's density. */
fun Int.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
