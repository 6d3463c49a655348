/*
 * A Gson-mapped BaseEvent carrying a sub-event name and raw echo and client data strings, each
 * null when absent.
 */
package com.next.data.model.eventdriven

import com.google.gson.annotations.SerializedName

data class NotifyEvent(
    @SerializedName("sub_event_name")
    val subEventName: String? = null,
    @SerializedName("echo_data")
    val echoData: String? = null,
    @SerializedName("client_data")
    val clientData: String? = null,
) : BaseEvent()
