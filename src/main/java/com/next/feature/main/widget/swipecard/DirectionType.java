/*
 * Direction passed to SwipeCardCallback, with NONE meaning neither left nor right.
 */
package com.next.feature.main.widget.swipecard;

public enum DirectionType {
    LEFT,
    RIGHT,
    NONE;

    DirectionType() {
    }
}
