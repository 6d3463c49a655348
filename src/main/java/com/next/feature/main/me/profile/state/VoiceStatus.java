/*
 * Six states of a voice clip, from init and recording through updating to playback.
 */
package com.next.feature.main.me.profile.state;

public enum VoiceStatus {
    INIT,
    RECORDING,
    UPDATING,
    IDLE,
    PLAYING,
    PAUSE
}
