/*
 * Report body acknowledging pushed messages received for one IM target.
 */
package app.report

import kotlinx.coroutines.aZi
import com.google.gson.annotations.SerializedName

/**
 * Both lists default to empty, and this class sets no rule linking their lengths.
 */
data class ReportPushMsgStatus(
    // 接收到消息的消息id
    @SerializedName("received_msg_ids")
    val msgIdList: List<String> = emptyList(),
    // 消息目标用户id
    @SerializedName("target_im_id")
    val targetImId: String = "",

    @SerializedName("message_orders")
    val messageOrders: List<Long> = emptyList()
) : aZi()
