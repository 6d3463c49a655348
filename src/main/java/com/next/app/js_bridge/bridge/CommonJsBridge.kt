/*
 * Connects native code to a web page's window.JSBridge object in both directions. register()
 * injects the bridge script and, once it has run, sends a registration message and enables
 * flushing. call() queues native-to-page requests, which the handler sends in batches; each
 * request gets an id, and its callback waits in responseCallbacks until the page answers.
 * callNative() is the page's signal to drain its own queue: handleMessage parses the batch and
 * either completes a pending callback or routes a request through dealRequest to nativeHandlers,
 * whose result goes back as a "resp" message. Queued calls are held until jsRegistered is set.
 */
package com.next.app.js_bridge.bridge

import android.content.Context
import android.content.ContextWrapper
import android.webkit.JavascriptInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.callback3.ValueListener
import com.google.gson.reflect.TypeToken
import com.next.app.common.ext.runOnUiThread
import com.next.app.common.host.HostLogger
import com.next.app.common.utils.JsonUtils
import com.next.app.js_bridge.interfaces.NativeResponse
import com.next.app.js_bridge.model.JsBridgeResponseModel
import com.next.app.js_bridge.model.JsResponseBody
import com.next.app.js_bridge.model.NativeRequestModel
import com.next.app.js_bridge.utils.GsonUtils
import com.next.app.nettier.NetworkManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.glide.transcode.AssetFontLoader
import app.locator.ServiceLocator
import app.names.StringListProvider
import weakhandler.WeakHandler
import java.io.StringWriter
import java.util.HashMap

/**
 * context supplies the assets for the bridge script and is searched for a LifecycleOwner. Every
 * script runs through webView.requestValue with a "javascript:" string, sometimes with a callback
 * that receives the result.
 */
open class CommonJsBridge(
    val context: Context,
    val webView: ValueListener) {
    /**
     * Set only inside the callback that fires after the injected script has been evaluated. Until
     * then scheduleFlush returns early, so calls pile up in requestQueue.
     */
    @Volatile
    private var jsRegistered = false

    /**
     * True while a flush message is pending, so scheduleFlush posts no second one. The flush
     * itself clears it before checking again for new work.
     */
    @Volatile
    private var flushScheduled = false

    /**
     * Keyed by the request name the page sends. A name with no entry falls into dealRequest's
     * built-in branch.
     */
    val nativeHandlers: HashMap<String, NativeResponse> = HashMap<String, NativeResponse>()

    /**
     * May resolve to null, so every log call is optional and nothing else depends on it.
     */
    private val log: HostLogger? by lazy {
        ServiceLocator.instance.getInstance(HostLogger::class.java)
    }

    /**
     * Inside the synchronized block it copies the queue and then clears it. Calls added during
     * sending therefore wait for the next round instead of being lost or sent twice.
     */
    private val handler: WeakHandler<CommonJsBridge> =
        WeakHandler(this) { msg ->
            if (msg.what == MSG_FLUSH_REQUESTS) {
                synchronized(this) {
                    if (requestQueue.isNotEmpty()) {
                        try {
                            val requests = requestQueue.toList()
                            requestQueue.clear()

                            for (request in requests) {
                                // A failure on one request is swallowed so the rest of the batch
                                // still goes out.
                                try {
                                    // The id is built from the counter plus the current time. For
                                    // example, the third request at time T gets "android_3_T".
                                    idCounter++
                                    val callbackId =
                                        "android_${idCounter}_" + System.currentTimeMillis()
                                    // Stored before sending so that a fast reply finds it.
                                    // handleMessage removes the entry only when a response with
                                    // this id arrives.
                                    responseCallbacks[callbackId] = request.callback
                                    val bridgeModel =
                                        JsBridgeResponseModel().apply {
                                            this.id = callbackId
                                            this.type = JS_CALL_NATIVE
                                            this.data = request.data
                                            this.name = request.name
                                        }
                                    sendToJs(bridgeModel)
                                } catch (e: Throwable) {
                                }
                            }
                        } catch (e: Exception) {
                            log?.logError(TAG, "dealRequest error:${e.message}", e)
                        }
                    }
                    // Clearing the flag and then rescheduling picks up requests queued after the
                    // copy. When the queue is empty, scheduleFlush stops the cycle.
                    flushScheduled = false
                    scheduleFlush()
                }
            }
        }
    /**
     * Shared by the flush and by register(), so ids from both come from one sequence.
     */
    private var idCounter = 0L

    // 待发送给JS的请求队列
    private val requestQueue = ArrayList<NativeRequestModel>()

    /**
     * Maps an outgoing request id to the code waiting for the page's reply. Ids the page never
     * answers stay here.
     */
    val responseCallbacks: HashMap<String, ((data: Map<String, Any>?) -> Unit)> =
        HashMap<String, ((data: Map<String, Any>?) -> Unit)>()

    /**
     * Reuses the incoming model as the reply. Keeping its id and name lets the page's
     * _handleMessage find the callback it stored for that id.
     */
    private suspend fun dealRequest(model: JsBridgeResponseModel) {
        model.type = NATIVE_CALL_JS

        val handle = nativeHandlers[model.name]
        val response =
            if (handle == null) {
                // Built-in capability check, answered from nativeHandlers plus any names from
                // StringListProvider. For example, methods ["share","pay"] with only "share" known
                // yields {"methods":{"share":1,"pay":0}}. A missing or non-list "methods" gives an
                // empty map.
                if (model.name == "isSupportMethod") {
                    var isSupport: Any? = model.data?.get("methods")
                    val requestMethods = ArrayList<String>()
                    if (isSupport != null && isSupport is List<*>) {
                        requestMethods.addAll(isSupport as List<String>)
                    }
                    val supportMethods = ArrayList<String>(nativeHandlers.keys)

                    val extendProvider = ServiceLocator.instance.getInstance(StringListProvider::class.java)
                    if (extendProvider != null) {
                        val extendMethods = extendProvider.getNames()
                        if (extendMethods != null) {
                            supportMethods.addAll(extendMethods)
                        }//自定义处理
                    }

                    val statusesMap = HashMap<String, Int>()
                    for (method in requestMethods) {
                        val isSupported = if (supportMethods.contains(method)) 1 else 0
                        statusesMap.put(method, isSupported)
                    }
                    val resp = JsResponseBody()

                    resp.data = mapOf("methods" to statusesMap)
                    resp
                } else {
                    // Any other unknown name is answered with this fixed status and empty data, so
                    // the page still gets a reply.
                    JsResponseBody().apply {
                        this.status = 10000
                        this.data = mapOf<String, Any>()
                    }
                }
            } else {
                handle.handle(model.data)
            }
        // The response is round-tripped through JSON into a Map to fit model.data. A null handler
        // result becomes an empty JsResponseBody, and a conversion failure sends an empty map.
        model.data =
            try {
                JsonUtils.parseMap(
                    JsonUtils.toJson(response ?: JsResponseBody()),
                    Any::class.java,
                )
            } catch (e: Exception) {
                mapOf<String, Any>()
            }

        sendToJs(model)
    }

    /**
     * 处理来自JS的消息
     */
    private fun handleMessage(json: String) {
        log?.logVerbose(TAG, "js call native: ${json}")
        // The first attempt treats the input as a plain JSON array. If that fails, the input is
        // JSON-unescaped and one pair of surrounding quotes is stripped before parsing again. For
        // example, "[{\"type\":\"req\"}]" wrapped in quotes becomes [{"type":"req"}].
        val responseArray =
            try {
                GsonUtils.gson.fromJson<Array<JsBridgeResponseModel>>(
                    json,
                    TypeToken.getArray(JsBridgeResponseModel::class.java).type,
                )
            } catch (e: Exception) {
                val valStr: String = json
                val sb = StringWriter(valStr.length * 2)
                org.apache.commons.text.StringEscapeUtils.UNESCAPE_JSON.translate(valStr, sb)
                var value = sb.toString()
                GsonUtils.gson.fromJson<Array<JsBridgeResponseModel>>(
                    if (value.startsWith("\"")) {
                        value.substring(1, value.length - 1)
                    } else {
                        value
                    },
                    TypeToken.getArray(JsBridgeResponseModel::class.java).type,
                )
            }

        for (response in responseArray.asList()) {
            // 沿着 ContextWrapper 查找所属的 LifecycleOwner
            var ctx: Context = context
            var owner: LifecycleOwner? = null
            while (true) {
                if (ctx is LifecycleOwner) {
                    owner = ctx
                    break
                }
                if (ctx !is ContextWrapper) {
                    break
                }
                ctx = ctx.baseContext
            }
            // lifecycle.coroutineScope is cancelled when the owner is destroyed, so handlers stop
            // with it. Without an owner, the work runs in GlobalScope.
            val scope = if (owner != null) owner.lifecycle.coroutineScope else GlobalScope
            scope.launch {
                try {
                    // A reply completes a native call(); an unknown id invokes nothing. Any other
                    // entry is a page request handled by dealRequest.
                    if (response.isResponse) {
                        responseCallbacks[response.id]?.invoke(response.data)
                        responseCallbacks.remove(response.id)
                    } else {
                        dealRequest(response)
                    }
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * 发送消息到JS端
     */
    private fun sendToJs(bridgeModel: JsBridgeResponseModel) {
        // The JSON is placed inside a single-quoted JavaScript string literal, so it must be in
        // escaped form. No result callback is passed.
        val json = GsonUtils.toEscapedJson(bridgeModel)
        log?.logVerbose(TAG, "native call js: ${json}")

        runOnUiThread {
            webView.requestValue(
                String.format("javascript:JSBridge._handleMessage('%s')", json),
                null,
            )
        }
    }

    @JavascriptInterface
    fun register() {
        log?.logVerbose(TAG, "js call native to register")
        /**
         * js 通过 window.JSBridge 和 native交互的
         * 这里去加载 今天自定义的 window.JSBridge 这个对象的js代码，因此加载到webView 就能实现js和Native交互了
         */

        runOnUiThread {

            // The whole script is sent as one "javascript:" string.
            var jsCode = StringBuilder()
            jsCode.append("javascript:")
            // If the asset cannot be read, an inline script is used instead. It defines
            // window.JSBridge with registerHandler, callHandler, _fetchMessageQueue and
            // _handleMessage, and it returns early when window.JSBridge already exists.
            val jsContent =
                try {
                    AssetFontLoader.openAsset(context.assets, "AndroidJsBridge.js").bufferedReader().use {
                        val jsBuilder = StringBuilder()
                        var line = it.readLine()
                        while (line != null) {
                            // Lines are joined without newlines, so a whole-line // comment would
                            // swallow all code after it. Only whole-line comments are dropped;
                            // trailing ones stay.
                            if (!Regex("^\\s*//.*").containsMatchIn(line)) {
                                jsBuilder.append(line)
                            }
                            line = it.readLine()
                        }
                        jsBuilder.toString()
                    }
                } catch (e: Exception) {
                    """(function() {
    if (window.JSBridge) {
        return;
    }

    if (!window.onerror) {
        window.onerror = function(msg, url, line) {
            console.log("JSBridge: ERROR:" + msg + "@" + url + ":" + line);
        }
    }
    window.JSBridge = {
        registerHandler: registerHandler,
        callHandler: callHandler,
        _fetchMessageQueue: _fetchMessageQueue,
        _handleMessage: _handleMessage
    };

    var postMessageQueue = [];
    var messageHandlers = {};

    var responseCallbacks = {};
    var uniqueId = 1;

    function registerHandler(name, handler) {
        messageHandlers[name] = handler;
    }

    function callHandler(name, data, responseCallback) {
        var message = { type:'req', name:name, data:data };
        if (arguments.length == 2 && typeof data == 'function') {
            responseCallback = data;
            data = null;
        }
        if (responseCallback) {
            var id = 'web_'+(uniqueId++)+'_'+new Date().getTime();
            responseCallbacks[id] = responseCallback;
            message['id'] = id;
        }
        _postMessage(message);
    }

    function _postMessage(message) {
        postMessageQueue.push(message);
        if (window.webkit) {
            window.webkit.messageHandlers.callNative.postMessage(null)
        }else {
             window.AndroidJSBridge.callNative();
        }
    }

    function _fetchMessageQueue() {
        var messageQueueString = JSON.stringify(postMessageQueue);
        postMessageQueue = [];
        return messageQueueString;
    }

    function jsonEscape(str)  {
        return str.replace(/\n/g, "\\n").replace(/\r/g, "\\r").replace(/\t/g, "\\t");
    }

    function _handleMessage(messageJSON) {
        var message = JSON.parse(jsonEscape(messageJSON));
        var type = message.type.toLowerCase();
        var responseCallback;

        if (type == 'resp') {
            responseCallback = responseCallbacks[message.id];
            if (!responseCallback) {
                return;
            }
            responseCallback(message.data);
            delete responseCallbacks[message.id];
        }
        else if (type == 'req') {
            if (message.id) {
                responseCallback = function(data) {
                    _postMessage({ type:'resp', name:message.name, id:message.id, data:data });
                };
            }

            var handler = messageHandlers[message.name];
            if (!handler) {
                console.log("JSBridge: WARNING: no handler for message from Native:", message);
            } else {
                handler(message.data, responseCallback);
            }
        }
    }

    setTimeout(_callJBCallbacks, 0);
    function _callJBCallbacks() {
        var callbacks = window.JSBridgeCallbacks;
        delete window.JSBridgeCallbacks;
        for (var i = 0; i < callbacks.length; i++) {
            callbacks[i](JSBridge);
        }
    }
})();"""
                }
            // 执行JS加载Native对象
            webView.requestValue(
                jsCode.append(jsContent).toString(),
            ) {
                // Runs after the page has evaluated the script, so JSBridge._handleMessage exists
                // before anything is sent to it.
                log?.logVerbose(TAG, "register js code successfully")
                // JS注册完成回调
                val model =
                    JsBridgeResponseModel().apply {
                        this.type = JS_CALL_NATIVE
                        this.name = ON_REGISTER_CALLBACK
                        // No callback is stored under this id, so any reply the page sends to it
                        // is ignored by handleMessage.
                        this.id = "android_${++idCounter}_" + System.currentTimeMillis()
                        // Entries from NetworkManager.buildExtendedParams() with null values are
                        // left out.
                        this.data = buildMap<String, Any> { NetworkManager.buildExtendedParams().forEach { (key, value) -> value?.let { put(key, it) } } }
                    }
                sendToJs(model)

                // Only now does scheduleFlush stop returning early, releasing calls made before
                // registration.
                jsRegistered = true
                scheduleFlush()
            }
        }
    }

    private companion object {
        /**
         * Only tells the flush message apart from others on the handler.
         */
        private const val MSG_FLUSH_REQUESTS = 19013921
        /**
         * "req" and "resp" are the type values the page script compares after lower-casing.
         */
        private const val JS_CALL_NATIVE = "req"
        private const val NATIVE_CALL_JS = "resp"
        private const val ON_REGISTER_CALLBACK = "onRegisterCallback"
        private const val TAG = "CommonJsBridge"
    }

    private fun scheduleFlush() {
        // Posts at most one flush. It returns when the page is not registered yet, a flush is
        // already pending, or there is nothing to send.
        if (!jsRegistered || flushScheduled || handler.hasMessages(MSG_FLUSH_REQUESTS) || requestQueue.isEmpty()) {
            return
        }
        flushScheduled = true
        handler.sendEmptyMessage(MSG_FLUSH_REQUESTS)
    }

    /**
     * Queues a call of the page's handler. It goes out once the page has registered the bridge,
     * and the page's answer reaches callback.
     */
    fun call(name: String, data: Map<String, Any?>, callback: ((Map<String, Any?>?) -> Unit)?) {
        // Adding and scheduling in one synchronized block keeps the flush from clearing the queue
        // between the two steps.
        synchronized(this) {
            requestQueue.add(NativeRequestModel().apply {
                this.name = name
                this.data = data
                this.callback = callback
            })
            scheduleFlush()
        }
    }

    @JavascriptInterface
    fun callNative() {
        runOnUiThread {
            /**
             * 通过这个接口告诉JS从队列里面取HTML5发送给Native的数据
             * JS通过 JSBridge._fetchMessageQueue() 方法会返回最新的JS的队列
             */

            webView.requestValue("javascript:JSBridge._fetchMessageQueue()") { value: String ->
                try {
                    // A parse failure is logged together with the raw value and does not propagate
                    // out of the callback.
                    handleMessage(value)
                } catch (e: Throwable) {
                    log?.logError(TAG, "handleResponse error:${e.message} $value", e)
                }
            }
        }
    }
}
