package app.contract

import com.next.base.mediator.isp.RtmChannelType

/**
 * RTM 引擎配置
 */
data class RtmEngineConfig(
    val type: RtmChannelType,
    val publisherStreamId: String,
    val user: RtmMember,
    val token:String?
)
