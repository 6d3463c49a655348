/*
 * Four plain balloon states; ordinals follow declaration order, with Follow at zero.
 */
package com.next.feature.main.swipe;

public enum BalloonStates {
    Follow,
    Video,
    None,
    First;

    BalloonStates() {
    }
}
