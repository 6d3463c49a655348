package com.next.base.im.core.model;

/**
 * Conversation categories. UNSUPPORTED, the unknown type, is first at ordinal 0.
 */
public enum ConversationType {
    /**
     *未知类型。
     */
    UNSUPPORTED,
    /**
     * 单聊。
     */
    PRIVATE,
    /**
     *群组。
     */
    GROUP,
    /**
     * 超级群。
     */
    ULTRA_GROUP,
    /**
     * 聊天室。
     */
    CHATROOM,
    /**
     * 系统会话
     */
    SYSTEM,
    /**
     * 推送服务
     */
    PUSH_SERVICE
}
