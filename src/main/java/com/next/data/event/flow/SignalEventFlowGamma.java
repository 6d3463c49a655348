/*
 * Signal flow over RevenueNotify that passes its filter and transformer to SignalEventFlow and
 * adds each new instance to ItemQueues.activeItems.
 */
package com.next.data.event.flow;

import kotlin.jvm.functions.Function1;

import app.marker.RevenueNotify;
import app.queue.ItemQueues;

public final class SignalEventFlowGamma<IN, OUT> extends SignalEventFlow<RevenueNotify, IN, OUT> {
    public SignalEventFlowGamma(Function1 filter, Function1 transformer) {
        super(0, filter, transformer);
        ItemQueues.activeItems.add(this);
    }
}
