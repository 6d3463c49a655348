/*
 * Three publishing states: not publishing, publish requested, and publishing.
 */
package com.next.base.mediator.isp;

public enum RtmPublisherState {
    NO_PUBLISH,
    PUBLISH_REQUESTING,
    PUBLISHING
}
