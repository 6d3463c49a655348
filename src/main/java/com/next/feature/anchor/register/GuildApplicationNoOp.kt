/*
 * A callback taking a string and an int that ignores both and does nothing.
 */
package com.next.feature.anchor.register

internal object GuildApplicationNoOp : (String, Int) -> Unit {
    override fun invoke(text: String, changed: Int): Unit = Unit
}
