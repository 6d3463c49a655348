/*
 * Enumerates seven fade directions: single edges, each axis, or all sides.
 */
package com.next.feature.design.compose;

public enum FadeDirection {
    LeftOnly, RightOnly, TopOnly, BottomOnly, Horizontal, Vertical, All
}
