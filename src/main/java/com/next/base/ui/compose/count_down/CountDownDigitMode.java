/*
 * Lists the two digit modes, GROUP and SINGLE, for countdowns.
 */
package com.next.base.ui.compose.count_down;

public enum CountDownDigitMode {
    GROUP,
    SINGLE
}
