/*
 * Two-value enum, Carnival and Room, with no fields or behaviour of its own.
 */
package com.next.feature.design.view.broadcastview;

public enum GiftScene {
    Carnival,
    Room;

    GiftScene() {
    }
}
