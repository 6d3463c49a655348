package app.contract

/**
 * RTM 频道配置
 */
data class RtmChannelConfig(
    val maxMemberCount:Int=0,
    val isUserStatusNotify:Boolean=false,
    val token:String?=null,
    val capabilityNegotiationTypes:Int=0
)
