/*
 * Two levels; POSSIBLE precedes CONFIRM in both declaration and ordinal order.
 */
package com.next.feature.main.widget.swipecard;

public enum StepLevelType {
    POSSIBLE,
    CONFIRM;

    StepLevelType() {
    }
}
