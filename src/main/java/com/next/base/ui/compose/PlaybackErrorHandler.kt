/*
 * Adapts a media3 PlaybackException to the two-int error callback, passing 1 and the exception's
 * errorCode.
 */
package com.next.base.ui.compose

import androidx.media3.common.PlaybackException

internal class PlaybackErrorHandler(
    private val onError: (Int, Int) -> Unit
) : (PlaybackException) -> Unit {
    override operator fun invoke(error: PlaybackException) {
        onError(1, error.errorCode)
    }
}
