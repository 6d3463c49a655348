/*
 * Chooses which engine plays media: the platform MediaPlayer or ExoPlayer.
 */
package com.next.base.ui.compose;

public enum PlayerType {
    MediaPlayer,
    ExoPlayer
}
