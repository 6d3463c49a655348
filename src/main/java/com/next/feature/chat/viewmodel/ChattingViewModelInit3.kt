package com.next.feature.chat.viewmodel

import app.chat.ChatAction
import com.next.base.corelib.log.getAppLog
import com.next.base.im.core.model.ConversationType
import com.next.data.model.im.QAScene
import com.next.data.model.user.UserInfo
import com.next.data.model.user.UserStatus
import com.next.feature.chat.ext.UserIdChecker
import immodel.Conversation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Initialization order: reset flag, profile, assistant scene, conversation, first message page,
 * target user, block state, chat limit, online status.
 */
private suspend fun ChattingViewModel.init3(
    conversationId: String,
    defaultTimeStamp: QAScene,
    conversationType: ConversationType,
    conversationId1: String,
    userInfo: UserInfo,
) {
    initialized = false

    userProfileState.update {
        it.initProfileUpdate(conversationId1, userInfo)
    }

    // Clear the local messages of the assistant conversation unless the scene is ALL
    if (UserIdChecker.isAssistantAccountId(conversationId)) {
        // Assistant conversations keep local messages only for QAScene.ALL; any other scene
        // deletes them before the scene is sent to the server.
        if (defaultTimeStamp != QAScene.ALL) {
            rongCloudFacade.deleteMessages(
                conversationId = conversationId,
                type = conversationType,
                time = null,
                isUpdate = true
            )
        }

        // A failed notify is not handled; only success is logged.
        chatRepo.notifyQAScene(defaultTimeStamp.code)
            .onSuccess {
                getAppLog().info("ChatViewModel", "notifyQAScene $defaultTimeStamp --> Success")
            }
    }

    // Load the conversation first
    suspendCancellableCoroutine<Conversation?> { continuation ->
        rongCloudFacade.getConversation2(
            conversationId = conversationId,
            type = conversationType,
            successCallback = { continuation.resume(it) },
            errorCallback = { continuation.resume(null) }
        )
    }?.let {
        // A load error resumes with null, so this is skipped and init still goes on to the
        // messages.
        onSuccessGetConversation(it)
    }

    // Then load the message history
    getMessages(
        conversationId,
        conversationType,
        0
    )?.let {
        // Timestamp 0 requests the first page.
        onSuccessInit(it)
    } ?: run {
        // No messages returned: mark the end of the list as reached
        endReached = true
    }

    // Try to get UserInfo
    (userInfoRepo.getUserListWithImUids(listOf(conversationId), 1)
        .getOrNull()
        ?.firstOrNull { it.imUid == conversationId }
        ?: UserInfo(imUid = conversationId))
        .let { theTargetUserInfo ->
            userProfileState.update { it.copy(targetUserInfo = theTargetUserInfo) }

            // Get the opposite user's profile
            userProfileState.value.targetUserInfo?.apply {
                // targetUserInfo was set just above, falling back to a bare UserInfo when the
                // lookup fails or lacks this id.
                if (userStatus != UserStatus.ACTIVE
                    && !UserIdChecker.isSystemAccountId(imUid)
                    && !UserIdChecker.isUserIdInRange(imUid)
                ) {
                    setState(ChatAction.Status(userStatus))
                }
                // 查询目标用户的拉黑状态（AI客服会话不检查）
                val isBlockActive = when {
                    // Assistant conversations count as not blocked without calling relationRepo.
                    UserIdChecker.isAssistantAccountId(conversationId) -> 0
                    else -> relationRepo.getBlackStatus(uid).getOrNull()?.code
                }
                // An unknown status counts as blocked
                val isBlockActive2 = isBlockActive != 0
                userProfileState.update { it.copy(isBlocked = isBlockActive2) }

                if (userProfileState.value.isBlocked) {
                    setState(ChatAction.Flag(true))
                }

                // New match check
                if (isNewMatched) {
                    // Runs after the block state is stored.
                    handleNewMatch(uid)
                }
            }
        }

    // 会话评论限额
    updateChatCountLimit()

    loadUserOnlineStatus(conversationId)
}
