/*
 * Holds one IM connection state with its error code and message, logged under the
 * IMConnectionStatus label.
 */
package app.im.model

import com.next.base.im.core.model.IMConnectStatusType

/**
 * 连接状态
 */
data class ConnectionStatus(
    val type: IMConnectStatusType,
    // 错误码
    val code: Int,
    // 错误消息
    val message: String,
) {
    override fun toString(): String =
        "IMConnectionStatus(type=$type, code=$code, message=$message)"
}
