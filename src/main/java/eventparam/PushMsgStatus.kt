// Written from its callers (ChattingViewModel, VideoChatViewModel): the "report_push_msg_status" notify event's payload.
package eventparam

import com.google.gson.annotations.SerializedName

/** [status] 1 = the pushed messages were read; [targetImId] the chat partner; [messageOrders] the read messages' orders. */
data class PushMsgStatus(
    @SerializedName("status")
    val status: Int,
    @SerializedName("target_im_id")
    val targetImId: String,
    @SerializedName("message_orders")
    val messageOrders: List<Long>
)
