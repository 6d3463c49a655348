/*
 * Forwards width and height unchanged, in that order, to the callback.
 */
package com.next.base.ui.compose

internal suspend fun notifyPlayerSize(
    callback: (Int, Int) -> Unit,
    width: Int, height: Int
) {
    callback(width, height)
}
