/*
 * Lists the two directions a danmaku can take: RTL and LTR.
 */
package com.next.base.ui.compose.danmaku;

public enum DanmakuDirection {
    RTL,
    LTR;
}
