/*
 * Shows one chat's messages as a paged list and turns taps in that list into chatting view model
 * intents or into navigation. Messages come from the view model's message flow. The paging
 * controller's load callback asks for older pages, and the controller is reset whenever the view
 * model's loading flag is false. Each row gets an optional time header, the sender's user info and
 * callbacks for retry, avatar, translate, call replies and video calls. Wallet recharge
 * notifications reload chat data, and a ShowChargeDialog state shows a toast and may open the
 * wallet.
 */
package com.next.feature.chat.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.coroutineScope
import app.asset2.SendGiftEvent
import chatintent.ChatIntent
import app.im.model.Message2
import chatstate.ChatAction
import com.next.app.ChattingActivity
import com.next.app.UpgradePlanActivity
import com.next.base.common.activity.TopActivity
import com.next.base.mediator.isp.RtmChannelType
import com.next.base.mediator.isp.RtmInvitationType
import com.next.base.ui.compose.ContentBox
import com.next.base.ui.compose.StateScope
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.compose.paging.PagingSlots
import com.next.base.ui.compose.paging.PagingList
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.data.event.publish.EventFlows
import com.next.data.model.goods.VipGoodsInfo
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.revenue.GiftInfo
import com.next.data.model.user.UserInfo
import com.next.data.model.wallet.WalletScene
import com.next.feature.chat.ext.chattingViewModels
import com.next.feature.chat.ext.currentLanguage
import com.next.feature.chat.ext.isOfficialAccount
import com.next.feature.chat.ext.isServiceAccount
import com.next.feature.chat.ext.isSystemAccount
import com.next.feature.chat.ui.composable.LocalGiftClick
import com.next.feature.chat.ui.composable.MessageListTile
import com.next.feature.chat.ui.composable.MessageTime
import com.next.feature.chat.viewmodel.ChatGiftEffectViewModel
import com.next.feature.chat.viewmodel.ChattingViewModel
import com.next.feature.design.compose.clearFocusOnTap
import com.next.feature.design.compose.hideKeyboardOnTap
import com.next.feature.design.route.Router
import com.next.lovey.R
import com.next.repository.repo.account.AccountRepository
import com.next.repository.repo.config.isRechargeGuideEnabled
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.resources.state.CommonUtils
import uikit.showToast

class MessageListComponent : BaseMessageListComponent() {
    private val chattingViewModel: ChattingViewModel by chattingViewModels()

    /**
     * Resolved lazily from the parent fragment, so this view model instance is shared with that
     * fragment, and the first read throws if the component has no parent fragment by then.
     */
    private val effectViewModel: ChatGiftEffectViewModel by lazy {
        val fragment = requireParentFragment()
        fragment.viewModels<ChatGiftEffectViewModel>().value
    }

    /**
     * PagingList calls this load callback when it wants more rows, and ScreenContent resets the
     * controller, so both use this one instance for the component's lifetime.
     */
    private val pagingController = PagingController(
        {
            chattingViewModel.dispatch(ChatIntent.LoadMoreMessages)
        },
        false
    )

    private val upgradePlanOnSuccess: (VipGoodsInfo) -> Unit = {
    }
    private val upgradePlanOnCancel: () -> Unit = {
    }

    init {
        // Registered during construction. The callbacks forward to the two handler fields declared
        // above, which Kotlin has already initialised because property initialisers and init
        // blocks run in declaration order.
        UpgradePlanActivity.createLauncher(
            this,
            this,
            {
                upgradePlanOnSuccess(it)
            },
            {
                upgradePlanOnCancel()
            }
        )
    }

    override fun initViews() {
        // Collection runs in the lifecycle's coroutine scope, so it is cancelled when that
        // lifecycle is destroyed, and collectLatest drops unfinished work for an older
        // notification when a newer one arrives.
        lifecycle.coroutineScope.launch {
            EventFlows.Wallet.rechargeChangeNotify.collectLatest {
                val topActivity = TopActivity.currentActivity
                // The free chat count is reloaded only while the chatting activity is the top
                // activity, but the profile reload below runs on every notification.
                if (topActivity is ChattingActivity) {
                    chattingViewModel.dispatch(ChatIntent.LoadFreeChatCount)
                }
                chattingViewModel.dispatch(ChatIntent.LoadUserProfile)
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        ContentBox {
            MessageList()
        }
        // Runs on each emission of the loading flag, so every false value, including the first
        // one, resets the paging controller.
        StateScope(chattingViewModel.isLoading) { loading ->
            if (!loading) {
                pagingController.reset()
            }
        }
    }

    @Composable
    fun MessageList() {
        StateScope(chattingViewModel.messagesFlow) { messages ->
            val scrollState = rememberLazyListState()

            val abiSpeakState = chattingViewModel.chatViewStateFlow.collectAsState()

            // Keyed on the list, so every new list value that is not empty, whether a new message
            // or an older page, scrolls back to item 0; an empty list leaves the position as it
            // is.
            LaunchedEffect(messages) {
                if (messages.isNotEmpty()) {
                    scrollState.scrollToItem(0)
                }
            }
            Box {
                PagingList(
                    pagingController,
                    Modifier.fillMaxSize().clearFocusOnTap().hideKeyboardOnTap(),
                    PagingSlots({}, {}, {}, {}),
                    scrollState,
                    true,
                    Alignment.Start
                ) {
                    items(messages.size) { index ->
                        // The message shown before this one sits at index + 1.
                        val previousMessage = if (index < messages.size - 1) messages[index + 1] else null
                        val message = messages[index]
                        // Sent messages show the current user, and received messages show the
                        // target user from the chat view state, which may be null before the
                        // profile has loaded.
                        val userInfo = if (CommonUtils.isSentMessage(message)) {
                            chattingViewModel.currentUser
                        } else {
                            abiSpeakState.value.targetUserInfo
                        }
                        // Exposes onClickGift through LocalGiftClick, so gift taps anywhere inside
                        // the row's composables post a gift event from this component.
                        CompositionLocalProvider(LocalGiftClick provides ::onClickGift) {
                            MessageItem(
                                previousMessage,
                                message,
                                userInfo,
                                CallTarget(abiSpeakState.value.targetUserInfo)
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun MessageItem(
        previousMessage: Message2?,
        message: Message2,
        userInfo: UserInfo?,
        callTarget: CallTarget?,
    ) {
        Column {

            // A time header is shown above the oldest message and above any message sent more than
            // 300,000 ms after the one before it. For example, 1,000,000 then 1,300,001 is a gap
            // of 300,001, so the header is shown, while a gap of exactly 300,000 shows none.
            if (previousMessage == null || message.sentTimeMs - previousMessage.sentTimeMs > 5 * 60 * 1000) {
                MessageTime(message.sentTimeMs)
            }
            MessageListTile(
                message,
                userInfo,
                {
                    chattingViewModel.dispatch(ChatIntent.RetryMessage(message))
                },
                {
                    // Avatar taps do nothing for a null user or for a system, official or service
                    // account uid. Otherwise received messages open the sender's profile with the
                    // chat_avatar source, and sent messages open the profile editor.
                    if (userInfo != null &&
                        !isSystemAccount(userInfo.uid.toString()) &&
                        !isOfficialAccount(userInfo.uid.toString()) &&
                        !isServiceAccount(userInfo.uid.toString())
                    ) {
                            if (!CommonUtils.isSentMessage(message)) {
                                Router.openUserProfile(requireContext(), "chat_avatar", userInfo.uid)
                            } else if (CommonUtils.isSentMessage(message)) {
                                Router.openProfileEdit(requireContext(), null)
                            }

                    }
                },
                { text ->
                    chattingViewModel.dispatch(
                        ChatIntent.Translate(
                            message,
                            text,
                            currentLanguage()
                        )
                    )
                },
                { op, callInfo, isMissCallSend ->
                    chattingViewModel.dispatch(
                        ChatIntent.SendText(
                            callInfo.getLocalizedContent(currentLanguage())
                        )
                    )
                },
                {
                    // Both video call callbacks need a call target with a non-null user. The two
                    // differ only in the source tag passed on to the call.
                    if (callTarget != null) {
                        val user = callTarget.user
                        if (user != null) {
                            startVideoCallFrom(callTarget, user, "chat_page_message_item")
                        }
                    }
                },
                {
                    if (callTarget != null) {
                        val user = callTarget.user
                        if (user != null) {
                            startVideoCallFrom(callTarget, user, "chat_page_call_tips")
                        }
                    }
                }
            )
        }
    }

    /**
     * The event id is the current time in milliseconds as a string. timeSent is taken from a
     * second clock read and truncated to whole seconds, so 1,700,000,000,999 ms gives
     * 1,700,000,000. The event is then posted to the giftReceived flow for its collectors.
     */
    private fun onClickGift(giftInfo: GiftInfo) {
        val event = SendGiftEvent(
            System.currentTimeMillis().toString(),
            giftInfo,
            1,
            AccountRepository.getCurrentUser(),
            timeSent = System.currentTimeMillis() / 1000L,
            scene = 2
        )
        EventFlows.Gift.giftReceived.post(event)
    }

    private fun startVideoCallFrom(
        callTarget: CallTarget,
        user: UserInfo,
        source: String,
    ) {
        // Copies the user's profile fields into a MatchedCard and turns a null birthday into an
        // empty string. It then starts a standard video call as a request tagged with the caller's
        // source string.
        Router.startVideoCall(
            requireContext(),
            RtmChannelType.STANDARD_VIDEO_CALL,
            MatchedCard(
                uid = user.uid,
                nickname = user.nickName,
                gender = user.genderCode,
                birthday = user.birthday.orEmpty(),
                hobbyTags = user.hobbies,
                imageUrl = user.imageUrl,
                avatar = user.avatar,
                vipInfo = user.vipInfo
            ),
            RtmInvitationType.REQUEST,
            from = source
        )
    }

    override fun onStateChanged(state: UiMarker) {
        // Only ShowChargeDialog is handled here, and all other states are ignored.
        when (state) {
            is ChatAction.ShowChargeDialog -> {
                // The toast always appears. The wallet opens only when the recharge guide config
                // is enabled, and it is shown through this component's child fragment manager with
                // the chat scene.
                showToast(R.string.common_wallet_coins_not_enough)
                if (isRechargeGuideEnabled()) {
                    Router.openWallet(
                        childFragmentManager,
                        "chat_page_send_btn",
                        WalletScene.CHAT_SCENE
                    )
                }
            }
        }
    }
}

/** Stand-in for the peer's call target, which the view state does not carry: the peer user, not blurred, no session. */
private class CallTarget(val user: UserInfo?, val isBlur: Boolean = false, val sessionId: String? = null)
