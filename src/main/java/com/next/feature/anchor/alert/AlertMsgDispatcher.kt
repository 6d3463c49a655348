/*
 * Turns selected IM messages into popup events for the current page. messageListener passes each
 * inserted message through a filter, queues it under the mutex on the IO scope, and tries to
 * dispatch it at once. addObserveTopActivity retries dispatch on each emission of a caller's flow,
 * so messages queued while no page is eligible are sent later. A dispatch takes only the newest
 * queued message, empties the queue and emits its localized entry to
 * EventFlows.Activity.activityInfo.
 */
package com.next.feature.anchor.alert

import com.next.base.common.activity.TopActivity
import com.next.base.corelib.log.getAppLog
import com.next.base.im.core.client.IMClientManager
import com.next.base.ui.framework.BaseActivity
import com.next.data.event.publish.EventFlows
import com.next.repository.repo.RepoHiltAccessor
import app.im.callback.MessageChangeCallback
import app.im.message.ActivityMapMessage
import app.im.model.Message2
import app.beauty.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object AlertMsgDispatcher {


    private val mutex = Mutex()//保护 pendingMessages
    private var dispatchJob: Job? = null
    private val pendingMessages = mutableListOf<Message2>()

    private val scope = CoroutineScope(Dispatchers.IO + AppUtils.createDefault())

    private val lazyAppLanguage = lazy { RepoHiltAccessor.getInstance().commonRepo().currentLanguage() }
    private val lazyImManager = lazy { IMClientManager.instance }
    private val lazyImClient = lazy { lazyImManager.value.rongClient }
    /**
     * Exposes the Lazy itself, so callers read imClient.value, and the client is created on that
     * first read.
     */
    @JvmField val imClient = lazyImClient
    @JvmField var observeJob: Job? = null


    @JvmField val messageListener: MessageChangeCallback = object : MessageChangeCallback {
        override fun onMessageInserted(message: Message2) {
            getAppLog().i("AlertMsgDispatcher", "onNewMessageReceived  >>  $message")
            processReceivedMessage(message)
        }

        override fun onMessageRemoved(message: Message2) {
            // 处理消息被移除的情况，如果需要的话可以在这里添加逻辑
        }
    }


    private fun processReceivedMessage(message: Message2) {

        // A message must come from sender "10000" and carry ActivityMapMessage content, or it is
        // ignored before its expansion is read.
        if (message.senderUid != "10000" || message.msgContent !is ActivityMapMessage) return

        val expansionRecord = message.expansion ?: return

        val alert = expansionRecord["alert"]
        if (alert != "action=pop_dialog") {
            return
        }
        getAppLog().i("AlertMsgDispatcher", "processReceivedMessage  >>  expansion: $expansionRecord")
        // Queueing comes before the eligibility check, so a message that arrives during a video
        // call stays queued for a later trigger.
        scope.launch {
            mutex.withLock { pendingMessages.add(message) }
            if (isTopActivityEligible()) {
                dispatchMsg()
            }
        }
    }


    private suspend fun dispatchMsg() {

        val activityMapMessage = mutex.withLock {
            if (pendingMessages.isEmpty()) return
            // Only the newest queued message is dispatched, and the queue is emptied afterwards; the
            // cast holds because only ActivityMapMessage content is ever queued. Returning inside
            // withLock still releases the lock.
            val latest = pendingMessages.last()
            pendingMessages.clear()
            latest.msgContent as ActivityMapMessage
        }

        // Falls back to the English content when none exists for the app language
        val activity = activityMapMessage.mapMsg?.get(lazyAppLanguage.value)
            ?: (activityMapMessage.mapMsg?.get("en") ?: return)

        EventFlows.Activity.activityInfo.emit(activity)
    }

    private fun isTopActivityEligible(): Boolean {
        val topActivity = TopActivity.currentActivity
        // A null top activity also fails this check.
        if (topActivity !is BaseActivity){
            return false
        }
        val notAllowedList = listOf("page_video_call")
        return !notAllowedList.contains(topActivity.getPageName())
    }

    fun addObserveTopActivity(flow: Flow<Any?>): Job {
        return scope.launch {
            // The emitted value is ignored and serves only as a trigger. The inner launch runs
            // dispatch outside the collector, so a newer emission from collectLatest does not
            // cancel a dispatch already in progress.
            flow.collectLatest {
                scope.launch {
                    if (isTopActivityEligible()) {
                        dispatchMsg()
                    }
                }
            }
        }
    }

}
