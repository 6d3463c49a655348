/*
 * Casts to Number and truncates to Int, so 2.7 gives 2; null or non-numbers throw.
 */
package com.next.base.ui.compose

private fun springIdentity(el: Any?): Int = (el as Number).toInt()
