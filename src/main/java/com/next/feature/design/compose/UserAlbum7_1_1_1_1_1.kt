/*
 * Forwards a click to onDelete when it is non-null; otherwise nothing happens.
 */
package com.next.feature.design.compose

internal class UserAlbum7_1_1_1_1_1(private val onDelete: (() -> Unit)?) : () -> Unit {
    override fun invoke(): Unit {
        onDelete?.invoke()
    }
}
