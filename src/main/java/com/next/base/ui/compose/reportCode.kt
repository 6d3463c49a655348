/*
 * Passes a code to the error callback, always with 1 as the first argument.
 */
package com.next.base.ui.compose

internal fun reportCode(
    onError: (Int, Int) -> Unit,
    code: Int,
) {
    onError.invoke(1, code)
}
