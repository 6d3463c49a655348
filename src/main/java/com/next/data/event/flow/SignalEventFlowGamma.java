package com.next.data.event.flow;

import functions.UnaryFunction;

import app.marker.RevenueNotify;
import app.queue.ItemQueues;

public final class SignalEventFlowGamma<IN, OUT> extends SignalEventFlow<RevenueNotify, IN, OUT> {
    /**
     * Building an instance adds it to ItemQueues.activeItems, and nothing here takes it out again.
     */
    public SignalEventFlowGamma(UnaryFunction filter, UnaryFunction transformer) {
        super(0, filter, transformer);
        ItemQueues.activeItems.add(this);
    }
}
