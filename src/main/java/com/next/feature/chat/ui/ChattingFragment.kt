/*
 * Hosts one chat conversation screen. In initViews, values held in its public fields become a
 * ConversationOpen intent on the ChattingViewModel, and four child components are added to the
 * layout's containers in one transaction. onStateChanged handles state markers for loading and the
 * intimacy gift itself, then passes each marker to child fragments that implement StateListener.
 * If a sessionId is present, a SessionReady intent follows after a short delay. LAUNCHER supplies
 * both an activity launch and a fragment factory for the args it receives.
 */
package com.next.feature.chat.ui

import chatintent.ChatIntent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.next.app.ChattingActivity
import com.next.base.common.activity.TopActivity
import com.next.base.corelib.log.getAppLog
import com.next.base.im.core.model.ConversationType
import com.next.base.ui.framework.StateListener
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.base.ui.framework.viewModels
import com.next.data.model.im.QAScene
import com.next.data.model.user.UserInfo
import com.next.feature.chat.ui.component.BottomBarComponent
import com.next.feature.chat.ui.component.ChattingGiftEffectComponent
import com.next.feature.chat.ui.component.MessageListComponent
import com.next.feature.chat.ui.component.TopBarComponent
import com.next.feature.chat.viewmodel.ChattingViewModel
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.route.Router
import com.next.lovey.R
import databinding.FragmentChattingBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import app.pages.PageConfig
import chatstate.ChatAction

class ChattingFragment : HiltBindingFragment<FragmentChattingBinding>() {
    @JvmField var targetId: String? = null
    /**
     * Converted by convertConversationType; the default 0 falls outside 1..5, so the conversation
     * opens as UNSUPPORTED.
     */
    @JvmField var conversationTypeCode: Int = 0
    @JvmField var userInfo: UserInfo? = null
    /**
     * Only 1 has a meaning of its own: it picks QAScene.TOP_UP, while 0 or any other value gives
     * QAScene.ALL.
     */
    @JvmField var sceneCode: Int = 0
    @JvmField var emoji: String? = null
    var sessionId: String? = null // 会话ID

    private val viewModel by viewModels<ChattingViewModel>()
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialogManager() }
    
    /**
     * The view model is bound and the emoji stored before ConversationOpen is posted, so the
     * binding and greeting are in place when the open intent is handled.
     */
    override fun initViews() {
        // The chat's states (blocked, deactivated, charge, report) reach onStateChanged and the parts.
        ViewModelProxy.bind(viewModel, this)
        // The greeting that opened the chat ("emoji") is sent once the conversation has loaded.
        viewModel.chatViewState.update { it.copy(emoji = emoji) }
        // 会话初始化
        viewModel.postIntent(
            ChatIntent.ConversationOpen(
                targetId.orEmpty(), convertConversationType(
                    conversationTypeCode
                ),
                userInfo,
                sessionId,
                if (sceneCode == 1) QAScene.TOP_UP else QAScene.ALL

            )
        )

        // 子组件初始化
        childFragmentManager.commit {
            // Lets the fragment manager optimize the four adds as a single batch.
            setReorderingAllowed(true)
            add(R.id.top_bar, TopBarComponent().apply {
                arguments = Bundle().apply {
                    // When isDialogMode is null, the key is left out of the bundle rather than
                    // stored as false.
                    isDialogMode?.let { putBoolean("is_dialog_mode", it) }
                }
            })
            add(R.id.bottom_bar, BottomBarComponent())
            add(R.id.message_list, MessageListComponent().apply {
                arguments = Bundle().apply {
                    isDialogMode?.let { putBoolean("is_dialog_mode", it) }
                }
            })
            add(R.id.chat_gift_effect, ChattingGiftEffectComponent().apply {
                arguments = Bundle().apply {
                    // A null target id or user leaves that key out, so the gift component receives
                    // only the values that are known.
                    targetId?.let { putString("target_id", it) }
                    userInfo?.let { putParcelable("user", it) }
                }
            })
        }
        
        // 有 sessionId 时延迟 400ms 再发送会话动作
        if (sessionId != null) {
            // The coroutine belongs to lifecycleScope, so if the fragment is destroyed within the
            // 400 ms, SessionReady is never posted.
            lifecycleScope.launch {
                delay(400)
                viewModel.postIntent(ChatIntent.SessionReady)
            }
        }
    }

    override fun inflateBinding(container: ViewGroup?): FragmentChattingBinding {
        return FragmentChattingBinding.inflate(layoutInflater, container, false)
    }

    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is ChatAction.ShowLoading -> loadingDialog.show(parentFragmentManager)
            is ChatAction.HideLoading -> loadingDialog.dismiss()
            is ChatAction.OpenIntimacyGift -> {
                // Nothing opens while the target user's info is still null.
                viewModel.chatViewState.value.targetUserInfo?.let {
                    Router.openIntimacyGift(parentFragmentManager, it, "chat_system_text")
                }
            }
            else -> Unit
        }
        
        // 通知所有子 fragment 状态变化
        childFragmentManager.fragments.forEach { childFragment ->
            if (childFragment is StateListener) {
                // Forwarding runs after the local handling above and includes the markers already
                // handled here.
                childFragment.onStateChanged(state)
            }
        }
    }

    // 辅助函数：转换会话类型
    private fun convertConversationType(code: Int): ConversationType {
        // Codes map in order from 1 to 5; e.g. 3 gives ULTRA_GROUP, and any other value, such as 0
        // or 6, gives UNSUPPORTED.
        return when (code) {
            1 -> ConversationType.PRIVATE
            2 -> ConversationType.GROUP
            3 -> ConversationType.ULTRA_GROUP
            4 -> ConversationType.CHATROOM
            5 -> ConversationType.SYSTEM
            else -> ConversationType.UNSUPPORTED
        }
    }

    companion object {
        /**
         * The first lambda starts ChattingActivity from the current top context with the given
         * args. The second sets them as the arguments of a new ChattingFragment. Both only log a
         * warning on null args, and in that case the factory returns null.
         */
        val LAUNCHER = PageConfig (
            {
                if (it == null) {
                    getAppLog().warn("ChattingFragment", "Launch ChatPage without args!!")
                } else {
                    ChattingActivity.DEFAULT_FLAGS
                    ChattingNavigator.startChattingActivity(
                        TopActivity.currentContext,
                        it,
                        null,
                        null
                    )
                }
            },
            {
                if (it == null) {
                    getAppLog().warn("ChattingFragment", "Launch ChatPage without args!!")
                    null
                } else {
                    ChattingFragment().apply {
                        arguments = it
                    }
                }
            }
        )
    }
}
