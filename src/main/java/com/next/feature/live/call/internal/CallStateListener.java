/*
 * Single-method callback that receives the MediaCallData for each reported state change.
 */
package com.next.feature.live.call.internal;

public interface CallStateListener {
    void onStateChanged(MediaCallData data);
}
