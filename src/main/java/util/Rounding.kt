// Written from its caller (BeautyUnityViewModel): the two-decimal rounding of a beauty level, as an extension.
package util

import app.util2.MiscUtils

/** This value kept to two decimals, as a Float (MiscUtils.toFloatRounded). */
fun Double.toFloatRounded(): Float = MiscUtils.toFloatRounded(this)
