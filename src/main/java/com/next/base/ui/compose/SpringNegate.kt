/*
 * Truncates a Number to Int, then negates it: 2.7 gives -2, and Int.MIN_VALUE overflows back to
 * itself.
 */
package com.next.base.ui.compose

private fun springNegate(el: Any?) = -(el as Number).toInt()
