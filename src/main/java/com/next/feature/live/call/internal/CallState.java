/*
 * Enumerates the fourteen states of a call, from NONE through invitation and calling attempts to
 * the several ways a call ends.
 */
package com.next.feature.live.call.internal;

public enum CallState {
    NONE,
    CALL_INVITED,
    CALLING_TRY,
    CALLING_CONNECTING,
    CALLING_ACCEPTED,
    CALLING_TIMEOUT,
    CALLING_REJECTED,
    CALLING_BUSY,
    CALL_EXPIRED,
    CALL_KICK_OUT,
    CALL_ERROR,
    CALL_PERMISSIONS_DENIED,
    CALL_HANG_UP,
    CALL_RECEIVE_HANG_UP
}
