/*
 * Direction of a message: sent by this client or received.
 */
package com.next.base.im.core.model;

public enum IMMsgDirection {
    /**
     * 发送的消息
     */
    SEND,
    /**
     * 收到的消息
     */
    RECEIVE
}
