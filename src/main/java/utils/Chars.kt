// Stand-in: the digit helper PicNumView imports from utils; it hands on to AppCallbacks.decimalDigitValue.
package utils

import app.misc.AppCallbacks

/** The decimal value of a digit character; throws IllegalArgumentException for any other character. */
fun Char.decimalDigitValue(): Int = AppCallbacks.decimalDigitValue(this)
