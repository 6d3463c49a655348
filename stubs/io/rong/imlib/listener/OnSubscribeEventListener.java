// Stand-in for the Rong Cloud IM SDK (no server can be had): subscription listener.
package io.rong.imlib.listener;

public interface OnSubscribeEventListener {
    void onSubscriptionSyncCompleted();
}
