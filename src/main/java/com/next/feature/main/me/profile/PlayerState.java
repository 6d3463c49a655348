/*
 * Four playback states: idle, loading, playing and paused.
 */
package com.next.feature.main.me.profile;

public enum PlayerState {
    IDLE,
    LOADING,
    PLAYING,
    PAUSE
}
