/*
 * Routes custom push data, notification clicks and push tokens from posting code to registered
 * listeners through three shared flows. Each post method wraps its arguments in a pair and emits
 * it from a new coroutine on the IO dispatcher. Each setter starts a collector coroutine that
 * unpacks pairs into the callback, so listeners run on IO threads rather than the caller's thread.
 */
package com.next.base.im.core.manager

import android.content.Context
import android.os.Parcelable
import app.im.model.PushMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object PushReceiverManager {
    /**
     * Nothing here cancels this scope, so collectors started by the setters keep running.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    data class PushEvent(
        val pushType: String,
        val pushMessage: PushMessage,
        val originPushNotificationMessage: Parcelable
    )

    /**
     * These flows have no replay or buffer, so an event emitted while no collector is subscribed
     * is dropped; set listeners before posting.
     */
    private val customPushFlow = MutableSharedFlow<Pair<Context, PushEvent>>()
    private val customClickFlow = MutableSharedFlow<Pair<Context, PushEvent>>()
    private val pushTokenFlow = MutableSharedFlow<Pair<String, String>>()

    fun postCustomPushClick(
        context: Context,
        pushMessage: PushMessage,
        pushType: String,
        originPushNotificationMessage: Parcelable
    ) {
        // Emitting in its own coroutine keeps the caller from suspending, but the order of two
        // quick posts is not guaranteed.
        scope.launch {
            customClickFlow.emit(
                Pair(
                    context,
                    PushEvent(
                        pushType,
                        pushMessage,
                        originPushNotificationMessage
                    )
                )
            )
        }

    }

    fun postCustomPushData(
        context: Context,
        pushMessage: PushMessage,
        pushType: String,
        originPushNotificationMessage: Parcelable
    ) {
        scope.launch {
            customPushFlow.emit(
                Pair(
                    context,
                    PushEvent(
                        pushType,
                        pushMessage,
                        originPushNotificationMessage
                    )
                )
            )
        }
    }

    /**
     * Each call adds another collector, so registering twice invokes both listeners for every
     * event.
     */
    fun setOnCustomPushListener(listener: ((Context, PushEvent) -> Unit)) {
        scope.launch {
            customPushFlow.collect(CustomPushCollector(listener))
        }
    }

    fun postPushToken(pushType: String, pushToken: String) {
        scope.launch {
            pushTokenFlow.emit(Pair(pushType, pushToken))
        }
    }

    fun setOnPushTokenListener(listener: ((String, String) -> Unit)) {
        scope.launch {
            pushTokenFlow.collect(PushTokenCollector(listener))
        }
    }


    fun setOnCustomClickListener(listener: ((Context, PushEvent) -> Unit)) {
        scope.launch {
            customClickFlow.collect(CustomClickCollector(listener))
        }
    }
}
