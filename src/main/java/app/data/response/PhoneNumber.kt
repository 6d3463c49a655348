/*
 * Pairs a country code with a local number and formats it for display.
 */
package app.data.response

/**
 * 电话号码实体类，包含国家代码和手机号码
 */
data class PhoneNumber(
    val code: String = "91",  // 国家区号，默认值为"91"（印度）
    val phone: String = ""   // 手机号码，默认为空字符串
) {
    /**
     * 将手机号码转换为字符串格式，包含国家区号
     * @return 格式化的电话号码字符串，格式为"+区号-号码"
     */
    fun toInternationalString(): String {
        // Code 91 and phone 9876543210 give +91-9876543210.
        return "+$code-$phone"
    }

    /**
     * 获取脱敏手机号码
     * @return 脱敏手机号码
     */
    fun maskedPhone(): String {
        // Only ten-digit numbers are masked: indices 2 to 5 become asterisks, so 9876543210 turns
        // into 98****3210.
        return if (phone.length == 10) {
            phone.replaceRange(2, 6, "****")
        } else {
            phone
        }
    }
}
