package com.next.feature.design.view.broadcastview;

/**
 * Phases of a broadcast; declaration order fixes each ordinal.
 */
public enum State {
    None,
    Showing,
    Dismissing,
    Comboing;

    State() {
    }
}
