/*
 * Holds raw echo_data and client_data strings, empty by default, which the nested event classes
 * inherit. MonitorPushMsg and MonitorPushVideo each parse echoData into their own EchoData with
 * JsonUtils. PushCall and MonitorUserProfile only declare nested data shapes.
 */
package com.next.data.model.eventdriven

import com.google.gson.annotations.SerializedName
import com.next.app.common.utils.JsonUtils

open class EventRawData : ActionEvent() {

    @SerializedName("echo_data")
    val echoData: String = ""

    @SerializedName("client_data")
    open val clientData: String = ""

    class MonitorPushMsg : EventRawData() {
        /** The id of the event-driven task that delivered this push; null when absent. */
        @SerializedName("task_id")
        val taskId: String? = null

        /**
         * Parses echoData on every call and returns a new object each time; the cast throws if
         * fromJson returns another type.
         */
        fun parseEchoData(): EchoData {
            return JsonUtils.fromJson(EchoData::class.java, echoData) as EchoData
        }

        /**
         * Fields absent from the JSON default to an empty list and zero ids.
         */
        data class EchoData(
            @SerializedName("target_im_ids")
            val targetImIds: List<String> = emptyList(),
            @SerializedName("anchor_id")
            val anchorId: Long = 0L,
            @SerializedName("group_id")
            val groupId: Long = 0L,
        )
    }

    class MonitorPushVideo : EventRawData() {
        /** The id of the event-driven task that delivered this push (its eventId); null when absent. */
        @SerializedName("task_id")
        val eventId: String? = null

        fun parseEchoData(): EchoData {
            return JsonUtils.fromJson(EchoData::class.java, echoData) as EchoData
        }

        data class EchoData(
            @SerializedName("bot_id")
            val botId: Long = -1,
        )
    }

    class PushCall : EventRawData() {
        /**
         * Each CallData field defaults to zero or an empty string when absent, and the list
         * defaults to empty.
         */
        data class ClientData(
            @SerializedName("call_data_list")
            val callDataList: List<CallData> = emptyList(),
        ) {
            data class CallData(
                @SerializedName("insert_type")
                val insertType: Int = 0,
                @SerializedName("target_id")
                val targetId: String = "",
                @SerializedName("target_im_id")
                val targetImId: String = "",
                @SerializedName("flag")
                val flag: Int = 0,
                @SerializedName("room_id_flag")
                val roomIdFlag: Int = 0,
            )
        }
    }

    class MonitorUserProfile : EventRawData() {
        data class EchoData(
            @SerializedName("stay_time")
            val stayTimeMs: Long = 0L,
        )
    }
}
