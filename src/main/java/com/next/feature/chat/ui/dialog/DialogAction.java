package com.next.feature.chat.ui.dialog;

import LD5.Function0;

import kotlin.Q5;

/**
 * Holds textRes and onClick; both final, set only by the constructor.
 */
public final class DialogAction {
    public final int textRes;
    public final Function0<Q5> onClick;
    
    public DialogAction(int textRes, Function0<Q5> onClick) {
        super();
        this.textRes = textRes;
        this.onClick = onClick;
    }
}
