/*
 * Mutable timer state: an int provider and a long provider fixed at construction, three flags, and
 * two millisecond times that start at -1.
 */
package com.next.feature.live.call.internal;

import functions.Function0;

public final class CallTimerState {
    public final Function0<Integer> intProvider;
    public final Function0<Long> longProvider;
    public boolean tipsShown;
    public boolean topUpShown;
    public boolean visible;
    public long lastTimeMs = -1;
    public long startTimeMs = -1;

    public CallTimerState(Function0 function0, Function0 function02) {
        this.intProvider = function0;
        this.longProvider = function02;
    }
}
