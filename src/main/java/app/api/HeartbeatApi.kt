/*
 * Reports the client's page, call and network state through one heartbeat POST and gets back a
 * HeartbeatRsp.
 */
package app.api

import app.data.heartbeat.HeartbeatRsp
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded

import com.next.app.nettier.publish.response.ResponseEntry


interface HeartbeatApi {

    /**
     * The Kotlin parameter names differ from the wire names, and the Field value decides what is
     * sent; for example, scrollRatio goes out as net_packet_loss_rate. Null arguments are omitted.
     */
    @FormUrlEncoded
    @POST(value = "heartbeat")
    suspend fun heartbeat(@Field(value = "in_front_page") state: Boolean, @Field(value = "room_id") path: String?, @Field(value = "net_quality_level") focusWindows: Int?, @Field(value = "net_latency_ms") scrollY: Long?, @Field(value = "net_packet_loss_rate") scrollRatio: Float?, @Field(value = "working") foreground: Boolean?, @Field(value = "is_calling") scrolling: Boolean?, @Field(value = "index") clientEventAt: Long): ResponseEntry<HeartbeatRsp>

}
