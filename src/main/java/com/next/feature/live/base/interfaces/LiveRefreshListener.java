package com.next.feature.live.base.interfaces;

import androidx.lifecycle.LifecycleOwner;

/**
 * A listener with a single no-argument callback, on top of the LifecycleOwner contract.
 */
public interface LiveRefreshListener extends LifecycleOwner {
    void onRefresh();
}
