package com.next.feature.assets.wallet.components;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import app.misc.AppCallbacks;

public final class IntStateHolder {

    public final ParcelableSnapshotMutableIntState valueState;

    /**
     * Writes go through valueState directly; this class only offers a read accessor.
     */
    public IntStateHolder(int value) {
        valueState = AppCallbacks.createMutableIntState(value);
    }

    public final int getValueState() {
        return valueState.getIntValue();
    }

    /** The selected id, as RechargeTab reads it. */
    public final int getValue() {
        return valueState.getIntValue();
    }

    /** The writable state behind the id, as RechargeTab and CoinDetailFragment set it. */
    public final androidx.compose.runtime.MutableIntState getState() {
        return valueState;
    }
}
