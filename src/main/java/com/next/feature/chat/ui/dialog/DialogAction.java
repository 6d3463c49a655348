/*
 * Holds a text resource id and a no-argument click callback in public final fields fixed by the
 * constructor.
 */
package com.next.feature.chat.ui.dialog;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DialogAction {
    public final int textRes;
    public final Function0<Unit> onClick;
    
    public DialogAction(int textRes, Function0<Unit> onClick) {
        super();
        this.textRes = textRes;
        this.onClick = onClick;
    }
}
