/*
 * Signal flow over BizNotify that passes its filter and transformer to SignalEventFlow and adds
 * each new instance to ItemQueues.pendingItems.
 */
package com.next.data.event.flow;

import kotlin.jvm.functions.Function1;

import app.marker.BizNotify;
import app.queue.ItemQueues;

public final class SignalEventFlowBeta<IN, OUT> extends SignalEventFlow<BizNotify, IN, OUT> {
    public SignalEventFlowBeta(Function1 filter, Function1 transformer) {
        super(0, filter, transformer);
        ItemQueues.pendingItems.add(this);
    }
}
