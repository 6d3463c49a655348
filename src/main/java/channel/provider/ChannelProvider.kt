// Missing class written from its callers: the app's build channel, read from the manifest's "channel" meta-data ("" when none).
package channel.provider

import android.content.pm.PackageManager
import appcontext.AppContextHolder

class ChannelProvider private constructor() {
    private val currentChannel: String by lazy {
        runCatching {
            val context = AppContextHolder.context
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("channel")?.toString()
        }.getOrNull() ?: ""
    }

    fun getCurrent(): String = currentChannel

    companion object {
        private val holder by lazy { ChannelProvider() }

        @JvmStatic
        fun getInstance(): ChannelProvider = holder
    }
}
