/*
 * Casts to Number and truncates to Int, so -3.9 gives -3; null or non-numbers throw.
 */
package com.next.base.ui.compose

private fun tweenIdentity(el: Any?): Int = (el as Number).toInt()
