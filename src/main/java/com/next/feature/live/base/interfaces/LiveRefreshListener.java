package com.next.feature.live.base.interfaces;

import androidx.lifecycle.aG5;

/**
 * A listener with a single no-argument callback, on top of the aG5 contract.
 */
public interface LiveRefreshListener extends aG5 {
    void onRefresh();
}
