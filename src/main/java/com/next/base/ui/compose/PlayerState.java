/*
 * Names five playback phases: idle, loading, playing local or remote media, and error.
 */
package com.next.base.ui.compose;

enum PlayerState {
    Idle,
    Loading,
    PlayingLocal,
    PlayingRemote,
    Error
}
