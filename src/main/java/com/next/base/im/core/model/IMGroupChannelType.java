/*
 * Visibility of an ultra group channel, either a public or a private channel.
 */
package com.next.base.im.core.model;

public enum IMGroupChannelType {
    /**
     * 公共频道
     */
    ULTRA_GROUP_CHANNEL_TYPE_PUBLIC,
    /**
     * 私有频道
     */
    ULTRA_GROUP_CHANNEL_TYPE_PRIVATE
}
