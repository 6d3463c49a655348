package app.api

import app.data.heartbeat.HeartbeatRsp
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded

import com.next.app.nettier.publish.response.ResponseEntry


interface HeartbeatApi {

    /**
     * in_front_page and index are primitives and always hold a value. Every network and call-state
     * field is boxed and may be null.
     */
    @FormUrlEncoded
    @POST(value = "heartbeat")
    suspend fun heartbeat(@Field(value = "in_front_page") inFrontPage: Boolean, @Field(value = "room_id") roomId: String?, @Field(value = "net_quality_level") netQualityLevel: Int?, @Field(value = "net_latency_ms") netLatencyMs: Long?, @Field(value = "net_packet_loss_rate") netPacketLossRate: Float?, @Field(value = "working") working: Boolean?, @Field(value = "is_calling") isCalling: Boolean?, @Field(value = "index") index: Long): ResponseEntry<HeartbeatRsp>

}
