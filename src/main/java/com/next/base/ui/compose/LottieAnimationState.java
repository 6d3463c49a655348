/*
 * Four playback states that are reported for a Lottie animation: playing, paused, stopped and
 * repeat.
 */
package com.next.base.ui.compose;

public enum LottieAnimationState {
    Playing,
    Paused,
    Stopped,
    Repeat
}
