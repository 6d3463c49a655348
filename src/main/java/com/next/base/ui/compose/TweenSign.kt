/*
 * Returns a lambda that truncates a Number to Int and negates it when negate is true, so 5.8 gives
 * -5.
 */
package com.next.base.ui.compose

private fun tweenSign(negate: Boolean) = { el: Any? ->
        val n = (el as Number).toInt()
        if (negate) -n else n
    }
