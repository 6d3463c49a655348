package com.next.feature.chat.viewmodel

import chatstate.ChatAction
import app.paging.onSuccess
import com.next.base.corelib.log.getAppLog
import com.next.base.im.core.model.ConversationType
import com.next.data.model.im.QAScene
import com.next.data.model.user.UserInfo
import com.next.data.model.user.UserStatus
import com.next.feature.chat.ext.UserIdChecker
import kotlinx.coroutines.flow.update

/**
 * Initialization order: assistant scene, target user, block state. ConversationOpen loads the
 * conversation, the profile with the online status and the chat limit itself.
 */
internal suspend fun ChattingViewModel.init3(
    conversationId: String,
    defaultTimeStamp: QAScene,
    conversationType: ConversationType,
) {
    // Clear the local messages of the assistant conversation unless the scene is ALL
    if (UserIdChecker.isAssistantAccountId(conversationId)) {
        // Assistant conversations keep local messages only for QAScene.ALL; any other scene
        // deletes them before the scene is sent to the server.
        if (defaultTimeStamp != QAScene.ALL) {
            rongCloud.deleteMessages(
                targetId = conversationId,
                type = conversationType,
                channelId = null,
                isLocal = true
            )
        }

        // A failed notify is not handled; only success is logged.
        rongCloudBizRepo.notifyQaScene(defaultTimeStamp.code)
            .onSuccess {
                getAppLog().info("ChatViewModel", "notifyQAScene $defaultTimeStamp --> Success")
            }
    }

    // Try to get UserInfo
    (userInfoRepo.getUserListWithImUids(listOf(conversationId.toLongOrNull() ?: 0L), 1)
        .getOrNull()
        ?.firstOrNull { it?.imUid == conversationId }
        ?: UserInfo(imUid = conversationId))
        .let { theTargetUserInfo ->
            chatViewState.update { it.copy(targetUserInfo = theTargetUserInfo) }

            // Get the opposite user's profile
            chatViewState.value.targetUserInfo?.apply {
                // targetUserInfo was set just above, falling back to a bare UserInfo when the
                // lookup fails or lacks this id.
                if (status != UserStatus.ACTIVE.value
                    && !UserIdChecker.isSystemAccountId(imUid)
                    && !UserIdChecker.isUserIdInRange(imUid)
                ) {
                    setState(ChatAction.DeletedState)
                }
                // 查询目标用户的拉黑状态（AI客服会话不检查）
                val isBlockActive = when {
                    // Assistant conversations count as not blocked without calling relationRepo.
                    UserIdChecker.isAssistantAccountId(conversationId) -> 0
                    else -> relationRepo.getBlackStatus(uid).getOrNull()?.code
                }
                // An unknown status counts as blocked
                val isBlockActive2 = isBlockActive != 0
                chatViewState.update { it.copy(isBlocked = isBlockActive2) }

                if (chatViewState.value.isBlocked) {
                    setState(ChatAction.BlackedState(true))
                }
            }
        }
}
