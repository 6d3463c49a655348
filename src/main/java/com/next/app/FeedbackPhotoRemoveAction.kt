/*
 * Runs the optional remove callback when invoked; a null callback makes this a no-op.
 */
package com.next.app

internal class FeedbackPhotoRemoveAction(
    private val onRemove: Function0<Unit>?,
) : Function0<Unit> {
    override operator fun invoke() {
        onRemove?.invoke()
    }
}
