/*
 * Describes an SDK failure by its type, code and message.
 */
package app.im.model

import com.next.base.im.core.model.IMErrorType

/**
 * SDK错误
 */
data class SdkError(
    // 错误类型
    val type: IMErrorType,
    // 错误码
    val code: Int,
    // 错误消息
    val message: String,
) {
    /**
     * unknownError is one shared instance of type UNKNOWN with code -1, exposed to Java as a
     * static field.
     */
    companion object {
        // 未知错误
        @JvmField
        val unknownError = SdkError(IMErrorType.UNKNOWN, -1, "Unknown Sdk Error?")
    }

    override fun toString(): String =
        "IMError(type=$type, code=$code, message='$message')"
}
