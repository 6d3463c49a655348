/*
 * Chat room moderation actions in pairs, with each undo placed before its action: per-user mute,
 * room-wide mute, whitelist, and global mute.
 */
package com.next.base.im.core.model;

public enum IMChatRoomMemberBanType {
    /**
     * 解除禁言成员
     */
    UnmuteUsers,

    /**
     * 禁言成员
     */
    MuteUsers,


    /**
     * 允许聊天室全体发言
     */
    UnmuteAll,


    /**
     * 聊天室全体禁言
     */
    MuteAll,


    /**
     *  设置为非白名单用户
     */
    RemoveWhitelist,

    /**
     * 设置为白名单用户
     */
    AddWhitelist,


    /**
     * 解除全局禁言
     */
    UnmuteGlobal,


    /**
     * 全局禁言
     */
    MuteGlobal
}
