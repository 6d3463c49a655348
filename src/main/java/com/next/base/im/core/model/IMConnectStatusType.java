package com.next.base.im.core.model;

/**
 * App-level connection states. Other absorbs SDK states that ConnectionStatusAdapter leaves
 * unmapped.
 */
public enum IMConnectStatusType {
    /**
     * 未连接
     */
    UNCONNECTED,
    /**
     * 连接中
     */
    CONNECTING,
    /**
     * 已连接
     */
    CONNECTED,
    /**
     * 网络不可用
     */
    NETWORK_ERROR,
    /**
     * 连接超时
     */
    TIME_OUT,
    BLOCKED,
    /**
     * 用户已退出
     */
    SING_OUT,
    /**
     * token 不正确
     */
    TOKEN_INCORRECT,
    /**
     * 客户端被踢掉
     */
    KICKED,
    /**
     * 其他未映射的状态
     */
    Other

}
