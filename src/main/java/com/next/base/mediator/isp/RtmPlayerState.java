/*
 * Three playback states: not playing, play requested, and playing.
 */
package com.next.base.mediator.isp;

public enum RtmPlayerState {
    NO_PLAY,
    PLAY_REQUESTING,
    PLAYING
}
