package com.next.data.event.publish;

import app.asset2.RedDotData;
import app.resources.state.CommonUtils;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.bkZ;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class StateStore {
    /**
     * ConcurrentHashMap rejects null keys and values.
     */
    public static final ConcurrentHashMap<String, RedDotData> entries = new ConcurrentHashMap<>();
    public static final StateFlowImpl state = CommonUtils.createStateFlow(bkZ.bpg());

    static {
        com.google.android.gms.iid.sx.Gx(state);
    }
}
