/*
 * Chat room member events: unknown, a member joining, or a member quitting.
 */
package com.next.base.im.core.model;

public enum IMChatRoomMemberActionType {
    /**
     * 未知的状态
     */
    UNKNOWN,
    /**
     * 新成员加入聊天室的监听
     */
    CHAT_ROOM_MEMBER_JOIN,
    /**
     * 成员丛聊天室中退出的监听
     */
    CHAT_ROOM_MEMBER_QUIT,
}
