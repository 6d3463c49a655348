/*
 * Possible and confirm stages for each side, plus a DEFAULT state.
 */
package com.next.feature.main.widget.swipecard;

public enum ConfirmPossibleBoxState {
    LEFT_POSSIBLE,
    LEFT_CONFIRM,
    RIGHT_POSSIBLE,
    RIGHT_CONFIRM,
    DEFAULT;

    ConfirmPossibleBoxState() {
    }
}
