package app.api;

import app.data.heartbeat.HeartbeatRsp;
import app.net.http.ApiPath;
import app.net.http.Param;
import app.net.http.PostRequest;

import com.next.app.nettier.publish.response.ResponseEntry;

import kotlin.coroutines.Continuation;

public interface HeartbeatApi {

    /**
     * in_front_page and index are primitives and always hold a value. Every network and call-state
     * field is boxed and may be null.
     */
    @PostRequest
    @ApiPath(value = "heartbeat")
    Object heartbeat(@Param(value = "in_front_page") boolean inFrontPage, @Param(value = "room_id") String roomId, @Param(value = "net_quality_level") Integer netQualityLevel, @Param(value = "net_latency_ms") Long netLatencyMs, @Param(value = "net_packet_loss_rate") Float netPacketLossRate, @Param(value = "working") Boolean working, @Param(value = "is_calling") Boolean isCalling, @Param(value = "index") long index, Continuation<? super ResponseEntry<HeartbeatRsp>> continuation);

}
