/*
 * Signal flow over ActivityNotify that passes its filter and transformer to SignalEventFlow and
 * adds itself to ItemQueues.completedItems during construction.
 */
package com.next.data.event.flow;

import kotlin.jvm.functions.Function1;

import app.marker.ActivityNotify;
import app.queue.ItemQueues;

public final class SignalEventFlowAlpha<IN, OUT> extends SignalEventFlow<ActivityNotify, IN, OUT> {
    public SignalEventFlowAlpha(Function1 filter, Function1 transformer) {
        super(0, filter, transformer);
        ItemQueues.completedItems.add(this);
    }
}
