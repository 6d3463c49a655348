/*
 * Two engine states, START and STOP, with no attached codes.
 */
package com.next.base.mediator.isp;

public enum RtmEngineState {
    START,
    STOP
}
