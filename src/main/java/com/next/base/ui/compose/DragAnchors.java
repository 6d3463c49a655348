/*
 * Names five drag anchor positions, running from Start through Center to EndFill.
 */
package com.next.base.ui.compose;

public enum DragAnchors {
    Start,
    StartFill,
    Center,
    End,
    EndFill
}
