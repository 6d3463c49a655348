/*
 * Carries a shared room's id, name, cover URL, owner id, owner nickname and invite token, using
 * the Gson JSON names. Every property has a non-null default of zero or an empty string, used when
 * the constructor is called without that argument.
 */
package com.next.data.model.im

import com.google.gson.annotations.SerializedName

data class ShareRoomMessageContent(
    /**
     * 房间Id
     */
    @SerializedName("room_id")
    val roomId: Long = 0,

    /**
     * 房间名称
     */
    @SerializedName("room_name")
    val roomName: String = "",

    /**
     * 房间封面地址
     */
    @SerializedName("room_cover_url")
    val roomCoverUrl: String = "",

    /**
     * 房主Id
     */
    @SerializedName("owner_uid")
    val ownerUid: Long = 0L,

    /**
     * 房主昵称
     */
    @SerializedName("owner_nickname")
    val ownerNickname: String = "",
    /**
     * 邀请码
     */
    @SerializedName("invite_token")
    val inviteToken: String = "",
) : ShareMessageContent() {

}
