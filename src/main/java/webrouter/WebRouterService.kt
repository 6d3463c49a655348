// Written for the build: reads the web route a failed payment's message carries (the server sends it in the content-key format).
package webrouter

import app.beauty.AppUtils

class WebRouterService {

    /** The url of the route, decrypted with the app's string cipher; null when the message holds no web url. */
    fun decryptWebRouter(message: String): String? {
        val url = AppUtils.getStringCipher()?.decrypt(message) ?: message
        return url.takeIf { it.startsWith("http://") || it.startsWith("https://") }
    }

    companion object {
        private val shared = WebRouterService()

        @JvmStatic
        fun getInstance(): WebRouterService = shared
    }
}
