/*
 * Enum of two button shapes, Circle and Rectangle, with no fields.
 */
package com.next.feature.account;

public enum ButtonShape {
    Circle,
    Rectangle
}
