package app.contract

import com.next.base.mediator.isp.RtmType

/**
 * Zego RTM 应用配置
 */
data class RtmAppConfig(
    val type: RtmType,
    val appId: Long,
    val appSign: String
) {
    // 类型固定为 Zego
    constructor(appId: Long, appSign: String) : this(RtmType.Zego, appId, appSign)
}
