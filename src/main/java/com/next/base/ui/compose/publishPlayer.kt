/*
 * Stores the given MediaPlayer in shared Compose state, which startPlayback later checks against.
 */
package com.next.base.ui.compose

import android.media.MediaPlayer

import androidx.compose.runtime.MutableState

internal fun publishPlayer(
    player: MediaPlayer,
    playerState: MutableState<MediaPlayer?>,
) {
    playerState.value = player
}
