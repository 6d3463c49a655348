package com.next.base.common.utils;

import com.next.app.nettier.utils.NetworkState;

import kotlinx.coroutines.flow.StateFlow;

public final class SharedStateHolder {
    /**
     * Aliases NetworkState.isOnline; both names refer to one flow object.
     */
    public static final StateFlow<Boolean> flow = NetworkState.isOnline;
}
