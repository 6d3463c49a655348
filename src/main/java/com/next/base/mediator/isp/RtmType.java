/*
 * Two engine choices; RtmClientManager relies on Zego keeping ordinal 0.
 */
package com.next.base.mediator.isp;

public enum RtmType {
    Zego,
    Agora;
}
