/*
 * Wraps a RongCloudFacade in an abstract client whose subclass supplies listeners, configs and
 * connection hooks. init stores the context and initialises the facade on the calling thread. On
 * an IO coroutine it then disconnects and passes each subclass-provided listener and config to the
 * facade, and it sets the companion's instance. Connection changes from the facade reach
 * connectStatus through a main-scope coroutine. connect routes the facade's three outcomes to the
 * abstract hooks. context and instance must not be read before init has set them.
 */
package com.next.base.im.core.client

import android.content.Context
import appcontext.AppContextHolder
import com.next.app.aegis.im.NoOpCallback
import com.next.base.im.core.model.IMConnectStatusType
import com.next.base.im.rongcloud.RongCloudFacade
import app.im.callback.ConversationTypeCallback
import app.im.callback.ImMessageListener
import app.im.callback.MessageChangeCallback
import app.im.model.ConnectionStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import stacktrace.StackTraceFormatter
import uihelper.ActivityHelper

abstract class IMClientManager<T : ClientTag>(val config: T) {
    companion object {
        /**
         * Unset until init finishes, since it is assigned as the last step of init; reading it
         * before then throws.
         */
        @get:JvmName("requireInstance")
        lateinit var instance: IMClientManager<*>

        /** The instance once init has set it, else null. */
        @JvmStatic
        fun getInstance(): IMClientManager<*>? = if (::instance.isInitialized) instance else null
    }

    lateinit var context: Context

    /**
     * Uses the main dispatcher unless a launch overrides it, as init does with Dispatchers.IO.
     */
    private val scope = MainScope()

    val rongClient = RongCloudFacade()

    /** The other name callers use for rongClient. */
    val rongCloud: RongCloudFacade get() = rongClient

    /**
     * Starts as UNCONNECTED; as a StateFlow it drops an update equal to the current value, and it
     * stays publicly mutable while connectStatusFlow gives collectors a read-only view.
     */
    val connectStatus = MutableStateFlow(IMConnectStatusType.UNCONNECTED)

    val connectStatusFlow = connectStatus.asStateFlow()

    private val connectStatusListener = object : ConnectionListener {
        override fun onConnectionChanged(status: ConnectionStatus) {
            // Switches to the main scope so the flow is written from the main thread, whichever
            // thread the facade calls back on.
            scope.launch {
                connectStatus.value = status.type
            }
        }
    }

    fun init(context: Context) {
        this.context = context
        rongClient.init(context, config)
        // Runs asynchronously: init continues and returns before these registrations finish, and
        // the abstract properties are read here on an IO thread.
        scope.launch(Dispatchers.IO) {
            rongClient.disconnect()
            // 注册链接状态监听
            (connectStatusListeners + connectStatusListener).onEach {
                // The built-in listener is appended last, so subclass listeners are registered
                // before it.
                rongClient.registerConnectionListener(it)
            }
            // 注册消息过滤监听
            messageFilters.onEach {
                rongClient.recallMessage(it)
            }
            // 注册消息监听
            conversationListeners.onEach {
                rongClient.setConnectionStatusListener(it)
            }
            // 注册推送监听
            pushListeners.onEach {
                rongClient.addListener(it)
            }
            // 注册异常信息过滤器
            rongClient.setStackTraceFormatter(stackTraceFormatter)
            // 注册推送参数配置
            rongClient.setPushConfig(pushConfig)
            // 注册消息配置
            rongClient.setMessageConfig(messageConfig)
            // 注册全局上下文
            rongClient.setAppContextProvider(appContextProvider)
        }
        // IM SDK开启顶号提示
        rongClient.enableReconnectKickNotification()
        // Assigned once the IO block has been launched, not once it completes, so a set instance
        // does not mean the listeners are registered yet.
        instance = this
    }

    /**
     * Declares the exception for Java callers; Kotlin callers are not forced to catch it.
     */
    @Throws(Exception::class)
    fun connect(token: String) {
        // The success callback captures the token given here so onConnectSuccess receives it;
        // error and timeout pass the facade's integer code straight through.
        rongClient.connect(
            token,
            { onConnectSuccess(token) },
            { onConnectError(it) },
            { onConnectTimeout(it) }
        )
    }

    abstract val connectStatusListeners: List<ConnectionListener>

    abstract val conversationListeners: List<ImMessageListener>

    abstract val pushListeners: List<ConversationTypeCallback>

    abstract val messageFilters: List<MessageChangeCallback>

    abstract val pushConfig: NoOpCallback

    abstract val messageConfig: ActivityHelper

    abstract val stackTraceFormatter: StackTraceFormatter

    abstract val appContextProvider: AppContextHolder

    abstract fun onConnectSuccess(token: String)

    abstract fun onConnectError(errorCode: Int)

    abstract fun onConnectTimeout(errorCode: Int)
}
