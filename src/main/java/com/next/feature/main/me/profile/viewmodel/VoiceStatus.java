/*
 * Six voice states: init, recording, updating, idle, playing and pause.
 */
package com.next.feature.main.me.profile.viewmodel;

public enum VoiceStatus {
    INIT,
    RECORDING,
    UPDATING,
    IDLE,
    PLAYING,
    PAUSE
}
