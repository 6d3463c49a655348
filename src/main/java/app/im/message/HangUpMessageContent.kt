/*
 * Hang-up IM event content: talk time, the user who started the call and the call's room info,
 * each with a default for an absent key.
 */
package app.im.message

import com.google.gson.annotations.SerializedName
import com.next.data.model.rtm.RequestVideoCallRsp
import com.next.data.model.user.UserInfo

data class HangUpMessageContent(
    @SerializedName("talk_time")
    val talkTime: Long = 0,
    @SerializedName("initiator")
    val initiator: UserInfo = UserInfo(),
    @SerializedName("room_info")
    val callInfo: RequestVideoCallRsp = RequestVideoCallRsp(),
) : ImEvent {
    /**
     * Both ImEvent checks return a constant false, whatever the fields hold.
     */
    override fun isDelivered(): Boolean = false

    override fun isMarkedRead(): Boolean = false
}
