package com.next.app.nettier.utils;

import android.net.ConnectivityManager;
import android.net.Network;


import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Network state observer and callback relay.
 */
public final class NetworkState {

    /**
     * Starts as true, so readers see "online" until the first onLost arrives.
     */
    public static final MutableStateFlow<Boolean> _isOnline = StateFlowKt.MutableStateFlow(true);
    public static final MutableStateFlow<Boolean> isOnline = _isOnline;
    /**
     * Copy-on-write lets callbacks be added or removed while a relay loop is iterating, without a
     * ConcurrentModificationException; each loop sees the list as it was when the loop began.
     */
    public static final CopyOnWriteArrayList<ConnectivityManager.NetworkCallback> callbacks = new CopyOnWriteArrayList<>();
    public static final NetworkRelay relay = new NetworkRelay();

    /**
     * Internal NetworkCallback that updates state and relays to registered callbacks.
     */
    public static final class NetworkRelay extends ConnectivityManager.NetworkCallback {

        /**
         * Notifies state and re-dispatch onAvailable.
         *
         * @param network Target network
         */
        @Override
        public final void onAvailable(Network network) {

            super.onAvailable(network);
            // The state is set before relaying, so registered callbacks already read the new
            // value.
            NetworkState._isOnline.setValue(true);
            for (ConnectivityManager.NetworkCallback callback : NetworkState.callbacks) {
                callback.onAvailable(network);
            }
        }

        /**
         * Notifies state and re-dispatch onLost.
         *
         * @param network Target network
         */
        @Override
        public final void onLost(Network network) {

            super.onLost(network);
            // Same order as onAvailable: the state flips to false before any callback runs.
            NetworkState._isOnline.setValue(false);
            for (ConnectivityManager.NetworkCallback callback : NetworkState.callbacks) {
                callback.onLost(network);
            }
        }
    }
}
