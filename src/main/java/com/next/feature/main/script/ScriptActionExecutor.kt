/*
 * Runs single script actions for a chat script and records a script group once it finishes.
 * executeAction picks the message type from the item's action code and reports it through
 * ScriptReporter. It then sends text or an image over the IM client to the group's target in a
 * private conversation, or launches a video call coroutine on ScriptCenter's scope. handle takes a
 * finished group and stores its id through ScriptCenter's repository.
 */
package com.next.feature.main.script

import android.net.Uri
import com.next.base.corelib.log.getAppLog
import com.next.base.im.core.client.IMClientManager
import com.next.base.im.core.manager.MessageSender
import com.next.base.im.core.model.ConversationType
import com.next.base.mediator.isp.entity.ActionType
import com.next.base.mediator.isp.entity.TriggerType
import com.next.repository.repo.wallet.WalletDataCenter
import kotlinx.coroutines.launch
import app.im.message.ImageMessageContent
import app.im.message.TextMessageContent
import app.script.ScriptGroup
import app.script.ScriptItem
import app.script.TriggerHandler

/**
 * Sends the actions of a script group and records completed groups.
 */
class ScriptActionExecutor : TriggerHandler {
    override suspend fun handle(group: ScriptGroup) {
        getAppLog()
            .i(
                "ScriptCenter",
                "ScriptGroup: ${group.id} is completed !"
            )

        ScriptCenter.serviceRepo.recordSentScriptGroup(group.id.toLong())

    }

    /**
     * Returns false when the wallet is refreshing, the IM client is missing, or anything throws,
     * and true otherwise. For VIDEO_CALL, true only means the coroutine was launched, not that the
     * call went through.
     */
    override fun executeAction(
        group: ScriptGroup,
        item: ScriptItem,
        type: TriggerType
    ): Boolean {
        try {
            // Nothing is sent while wallet data is refreshing; the action is skipped and reported
            // to the caller as not run.
            if(WalletDataCenter.refreshing.value) return false
            if(IMClientManager.getInstance() == null){
                getAppLog().e("ScriptCenter","IMClientManager is not initialized !")
                return false
            }
            // An action code that matches no ActionType falls back to TEXT, so an unknown code is
            // still sent as a text message.
            val actionType = ActionType.values()
                .firstOrNull { it.code == item.actionType } ?:
                    ActionType.TEXT
            // Every action targets a private conversation.
            val scriptType = ConversationType.PRIVATE

            val id = item.id
            val content = item.content
            when (actionType) {
                ActionType.TEXT -> {
                    ScriptReporter.reportExecute(id,"text",content,group.targetId,group.targetImId)

                    // The item id goes into the options map under message_order, next to the
                    // current time.
                    MessageSender.SenderDelegates.sendMessageWithOptions(
                        IMClientManager.getInstance()!!.rongClient,
                        group.targetImId,
                        scriptType,
                        TextMessageContent(
                            if (content.isNullOrEmpty()) "" else content,
                            null
                        ),
                        System.currentTimeMillis(),
                        mapOf("message_order" to id),
                        4
                    )
                }

                // AVATAR uses the same path as IMAGE, and content is parsed as the image Uri.
                ActionType.IMAGE,
                ActionType.AVATAR -> {
                    // Both IMAGE and AVATAR are reported with the type image.
                    ScriptReporter.reportExecute(id,"image",content,group.targetId,group.targetImId)
                    MessageSender.SenderDelegates.sendMessageWithOptions(
                        IMClientManager.getInstance()!!.rongClient,
                        group.targetImId,
                        scriptType,
                        ImageMessageContent(
                            null,
                            Uri.parse(content),
                            null
                        ),
                        System.currentTimeMillis(),
                        mapOf("message_order" to id),
                        4
                    )
                }

                // The logged insertType is true only for the WAIT_READ_THEN_DELAY trigger.
                ActionType.VIDEO_CALL -> {
                    getAppLog()
                        .i(
                            "ScriptCenter",
                            "send a script video call，insertType: ${type == TriggerType.WAIT_READ_THEN_DELAY} uid: ${group.targetId}"
                        )
                    // executeActionCoroutine runs later on the scope, so exceptions it throws are
                    // not caught by this method's try block and don't change its result.
                    ScriptCenter.scope.launch {
                        executeActionCoroutine(item, group, type)
                    }
                }
            }
            return  true
        } catch (e: Exception) {
            getAppLog().e("ScriptCenter","executeAction error: ${e.message}")
            return false
        }
    }

}
