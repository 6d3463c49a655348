/*
 * Process-wide holders: a concurrent map of RedDotData keyed by string, and a state flow of such
 * maps.
 */
package com.next.data.event.publish;

import app.asset2.RedDotData;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateStore {
    public static final ConcurrentHashMap<String, RedDotData> entries = new ConcurrentHashMap<>();
    /**
     * Starts from the immutable empty map, so collectors see an empty map rather than null before
     * the first update.
     */
    public static final MutableStateFlow<Map<String, RedDotData>> state = StateFlowKt.MutableStateFlow(Collections.emptyMap());
}
