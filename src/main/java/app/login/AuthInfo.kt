package app.login

import com.next.data.model.login.AuthChannel

/**
 * 授权的渠道
 */
data class AuthInfo(
    val channel: AuthChannel,
    val token: String,
    val account: String?,
    val option: Any? = null
)
