/*
 * Five connection states, adding FAILED and RECONNECTING to the basic three.
 */
package com.next.base.mediator.isp;

public enum RtmConnectState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    FAILED,
    RECONNECTING
}
