// Stand-in: holder of the application context that App sets at start (AppContextHolder.context = applicationContext).
package appcontext

import android.content.Context
import app.im.message.TextMessageContent
import app.im.model.MessageStatus

object AppContextHolder {

    /** Set once by App; Java reads it as a static field. */
    @get:JvmName("requireContext")
    lateinit var context: Context

    @JvmStatic
    fun getContext(): Context = context

    val appContext: Context get() = context

    val application: Context get() = context

    val instance: Context get() = context

    val demoContext: Context? get() = if (::context.isInitialized) context else null

    /** Attaches the IM expansion to a content that carries one; any other status is returned as is. */
    @JvmStatic
    fun withExpansion(status: MessageStatus, expansion: Map<String, String>?): MessageStatus =
        if (status is TextMessageContent && expansion != null) status.copy(expansion = expansion) else status
}
