package com.next.base.im.core.model;

/**
 * Send lifecycle, from SENDING through sent, received and read, or ending failed, destroyed or
 * canceled.
 */
public enum IMSentStatus {
    /**
     * 正在发送。
     */
    SENDING,
    /**
     * 发送成功。
     */
    SENT,
    /**
     * 发送失败。
     */
    FAILED,
    /**
     * 对方已接收。
     */
    RECEIVED,
    /**
     * 对方已读。
     */
    READ,
    /**
     * 对方已销毁。
     */
    DESTROYED,
    /**
     * 发送已取消。
     */
    CANCELED
}
