/*
 * A zero-argument callback that does nothing when invoked.
 */
package com.next.app

internal object AlbumPickNoOp : () -> Unit {
    override fun invoke() {}
}
