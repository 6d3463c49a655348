package app.login

import com.next.data.model.user.Country

/**
 * 手机号码和对应国家信息
 */
data class PhoneInfo(
    val country: Country,
    val number: String
)
