/*
 * Three channel connection states: connecting, connected and disconnected.
 */
package com.next.base.mediator.isp;

public enum RtmChannelState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}
