/*
 * Calls onDelete when it is non-null; a null callback makes the click do nothing.
 */
package com.next.feature.design.compose

internal class UserAlbumGrid1_2_1_1_1_1_1(private val onDelete: (() -> Unit)?) : () -> Unit {
    override fun invoke(): Unit {
        ((onDelete)?.let { (it)() })
    }
}
