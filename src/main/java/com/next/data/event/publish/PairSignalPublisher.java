/*
 * Holds one process-wide flow of Pair<Long, Boolean> signals, created when this class is first
 * loaded.
 */
package com.next.data.event.publish;

import com.next.data.event.flow.SharedEventFlow;

import kotlin.Pair;

public final class PairSignalPublisher {
    public static final SharedEventFlow<Pair<Long, Boolean>> pairSignal = new SharedEventFlow<>();
}
