/*
 * Draws the chat screen's top bar and the profile panel that folds out below it, and turns taps on
 * them into requests to the chat ViewModel. ScreenContent collects two ViewModel flows and passes
 * their values to AppBar and ProfileBar, so the ViewModel's state decides what both show. User
 * actions go back as ChatIntent values through viewModel.dispatch, and ChatAction markers arriving
 * in onStateChanged show loading, toasts and blocking dialogs. Whether the panel is open lives
 * only in the chat view state as profileExpanded: the arrow asks to open it and an upward drag
 * asks to close it. Dialogs are shown on childFragmentManager.
 */
package com.next.feature.chat.ui.component

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import chatevent.ConversationClosedEvent
import chatintent.ChatIntent
import app.data.response.VisitHomepageRsp
import com.next.base.corelib.ext.getAppString
import com.next.base.corelib.ext.showToast
import com.next.base.corelib.log.logger
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.noRippleClickable
import com.next.base.ui.compose.debounceClickable
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.singleClick
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.base.ui.framework.UiMarker
import com.next.data.event.publish.EventFlows
import com.next.data.model.user.Secret
import com.next.data.model.user.UserInfo
import com.next.feature.chat.TypingMessageType
import com.next.feature.chat.ext.UserIdChecker
import com.next.feature.chat.ext.lazyChattingViewModel
import com.next.feature.chat.stat.ChatStatReporter
import com.next.feature.chat.ui.composable.UnreadCountBadge
import com.next.feature.chat.viewmodel.ChattingViewModel
import com.next.feature.design.compose.PhotoInfo
import com.next.feature.design.compose.IntimacyIcon
import com.next.feature.design.compose.SexAge
import com.next.feature.design.compose.UserAlbum
import com.next.feature.design.compose.UserAvatar
import com.next.feature.design.compose.UserNickName
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.hideKeyboardOnTap
import com.next.feature.design.compose.imeAware
import com.next.feature.design.dialog.BottomSheetDialog
import com.next.feature.design.dialog.BottomSheetSelection
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.dialog.RadioPickDialog
import com.next.feature.design.dialog.SelectionType
import com.next.feature.design.placeholder.LoadingView
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import com.next.repository.repo.im.IMUnreadCountHelper
import chatstate.ChatAction

class TopBarComponent : BaseTopBarComponent() {
    /**
     * Built only on the first ShowLoading or HideLoading action, so a chat that never loads never
     * creates the manager. LazyThreadSafetyMode.NONE takes no lock, so the first read must happen
     * on a single thread, as onStateChanged does here.
     */
    private val loadingDialog = lazy(mode = LazyThreadSafetyMode.NONE) {
        LoadingDialogManager()
    }

    /**
     * Resolved through the lazyChattingViewModel delegate on first use. Every method here sends
     * its requests to this instance and reads its current state from it.
     */
    val viewModel: ChattingViewModel by lazyChattingViewModel()

    @Composable
    override fun ScreenContent() {
        // Both values are read with collectAsState, so a new emission on either flow recomposes
        // the whole bar.
        val userInfo = viewModel.initialUserInfoFlow.collectAsState().value
        val topBarInfo = viewModel.chatViewStateFlow.collectAsState().value

        // Prefers the id from initialUserInfoFlow and falls back to the target user from the view
        // state. Both can be null while data is still loading.
        val friendId = userInfo?.imUid ?: topBarInfo.targetUserInfo?.imUid
        // An unknown id is treated like a system or QA conversation.
        val isQa = friendId?.let { UserIdChecker.isSystemNotice(it) || UserIdChecker.isQaNotice(friendId) } ?: true

        Column(modifier = Modifier.hideKeyboardOnTap().imeAware()) {
            // Only a value equal to true gives the fixed 20dp gap. Any other value makes room for
            // the status bar instead.
            if (isDialogMode == true) {
                VerticalSpacer(20.dp)
            } else {
                StatusBarSpacer()
            }
            AppBar(
                topBarInfo.targetUserInfo,
                topBarInfo.targetUserProfileInfo,
                userInfo,
                topBarInfo.profileExpanded,
                topBarInfo.typingMessageType,
            ) {
                // The click is reported before the intent is sent. The intent asks for the
                // opposite of the current profileExpanded value.
                ChatStatReporter.reportUserInfoClick(topBarInfo.targetUserInfo?.uid, "down")
                viewModel.dispatch(ChatIntent.SwitchProfileBar(!topBarInfo.profileExpanded))
            }
            // System and QA conversations never show the panel, even when profileExpanded is true,
            // because isQa overrides it.
            ProfileBar(topBarInfo.profileExpanded && !isQa, topBarInfo.targetUserProfileInfo)
        }
    }

    /**
     * Note the argument mapping at the call site: userInfo is the target user, chatUser is the
     * initial user info, and isBlock receives profileExpanded. When isBlock is true, the arrow is
     * hidden and ignores clicks.
     */
    @Composable
    fun AppBar(
        userInfo: UserInfo?,
        profile: VisitHomepageRsp?,
        chatUser: UserInfo?,
        isBlock: Boolean,
        theirTypingMessageType: TypingMessageType,
        onArrowClick: () -> Unit,
    ) {
        // With no friend id the Box stays empty, but it still takes at least 48dp of height, so
        // the layout below does not jump once the id arrives.
        Box(modifier = Modifier.heightIn(min = 48.dp).fillMaxWidth()) {
            // The lookup order is the reverse of the one in ScreenContent: the initial user's id
            // wins here, and the target user is only the fallback.
            val friendId = chatUser?.imUid ?: userInfo?.imUid
            if (friendId != null) {
                val isSystemNotice = UserIdChecker.isSystemNotice(friendId)
                val isQaNotice = UserIdChecker.isQaNotice(friendId)
                val isOfficialAccount = UserIdChecker.isOfficialAccount(friendId)
                // The more icon, the arrow and profile taps are only for ordinary users. A system,
                // official or QA id hides all three.
                val isShowMoreIcon = !isSystemNotice && !isOfficialAccount && !isQaNotice
                // System and QA titles win over typing state. For other chats a typing indicator
                // replaces the nickname, and if the nickname is missing too, the loading text is
                // shown.
                val title = when {
                    isSystemNotice -> stringRes(R.string.msg_system_notifications, getAppString(R.string.app_name))
                    isQaNotice -> stringRes(R.string.msg_qa_notifications, getAppString(R.string.app_name))
                    // Ordinals 1..3 are the text, image and voice typing states.
                    else -> when (theirTypingMessageType.ordinal) {
                        1 -> stringRes(R.string.msg_typing_title_text)
                        2 -> stringRes(R.string.msg_typing_title_image)
                        3 -> stringRes(R.string.msg_typing_title_voice)
                        else -> userInfo?.nickName?.nickname ?: stringRes(R.string.common_loading)
                    }
                }
                // Collected from the shared helper, not from the ViewModel, so the badge also
                // reflects unread counts of other conversations.
                val unreadCounts = IMUnreadCountHelper.unreadFlow.collectAsState()
                XTopAppBar.TopAppBarLayout(
                    title = {
                        val rotation = animateFloatAsState(if (!isBlock) 180f else 0f, label = "")
                        Row(
                            modifier = Modifier.fillMaxHeight(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            UserAvatar(userInfo, 32f, false)
                            HorizontalSpacer(6.dp)
                            UserNickName(
                                userInfo != null && userInfo.isVip,
                                title,
                                LocalAppTypography.current.title.copy(
                                    color = LocalAppColors.current.textPrimary,
                                    fontWeight = FontWeight.SemiBold,
                                ),
                                modifier = Modifier.noRippleClickable {
                                    // Tapping the name opens the profile only for ordinary users,
                                    // and only once the target user is known.
                                    if (isShowMoreIcon && userInfo != null) {
                                        Router.openProfile(requireContext(), "chat_page_top_bar", userInfo.uid)
                                    }
                                },
                                maxWidth = 140f,
                            )
                            if (isShowMoreIcon) {
                                HorizontalSpacer(4.dp)
                                // The arrow is shown only for ordinary users. It is built from a
                                // debounced click and a graphics layer that applies the rotation
                                // and the hidden state.
                                Icon(
                                    Icons.Filled.KeyboardArrowUp,
                                    null,
                                    Modifier
                                        .debounceClickable(enabled = !isBlock) {
                                            // The soft keyboard is closed before onArrowClick
                                            // runs. The check on isActive skips the call when no
                                            // input is bound.
                                            val context = requireContext()
                                            val view = requireView()
                                            val inputMethodManager =
                                                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                            if (inputMethodManager.isActive) {
                                                inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
                                            }
                                            onArrowClick()
                                        }
                                        .graphicsLayer(
                                            remember<GraphicsLayerScope.() -> Unit>(rotation, isBlock) {
                                                {
                                                    rotationZ = rotation.value
                                                    // When isBlock is true the arrow is fully
                                                    // transparent, and debounceClickable above is also
                                                    // disabled. Both switch together, so no hidden arrow
                                                    // can take a tap.
                                                    alpha = if (isBlock) 0f else 1f
                                                }
                                            }
                                        ),
                                    LocalAppColors.current.textPrimary,
                                )
                                HorizontalSpacer(4.dp)
                                // The intimacy icon appears only when the BusinessUtils mode check
                                // returns false and the homepage profile has loaded.
                                if (!BusinessUtils.isReviewMode()) {
                                    if (profile != null) {
                                        IntimacyIcon(lv = profile.intimacyLevel) {
                                            // Only level 0 opens the intimacy dialog. At any
                                            // higher level the tap does nothing.
                                            if (profile.intimacyLevel == 0 && userInfo != null) {
                                                Router.openIntimacyDialog(childFragmentManager, userInfo, "chat_app_bar")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    },
                    start = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            XTopAppBar.OptIcon(
                                painterRes(R.drawable.ic_return_white, autoMirror = true),
                                DpSize(24.dp, 24.dp),
                                LocalAppColors.current.textPrimary,
                            ) {
                                // Goes through the activity's back dispatcher, so any registered
                                // back callbacks run just as they would for the system back key.
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            }
                            // Every entry of the unread map is passed as one list. The badge gets
                            // the raw values, not a sum.
                            UnreadCountBadge(unreadCounts.value.values.toList())
                        }
                    },
                    end = {
                        if (!isShowMoreIcon) {
                            // Non-ordinary chats get a fixed 42dp blank in place of the more icon,
                            // so the end slot always holds something of a set size.
                            Spacer(modifier = Modifier.size(42.dp))
                        } else {
                            XTopAppBar.OptIcon(
                                painterRes(R.drawable.design_ic_more),
                                DpSize(32.dp, 32.dp),
                                LocalAppColors.current.textPrimary,
                            ) {
                                if (userInfo != null) {
                                    // The action sheet opens only once the target user is known. A
                                    // tap made earlier is ignored.
                                    showSetReportOrBlockActionDialog()
                                }
                            }
                        }
                    },
                )
            }
        }
    }

    @Composable
    fun ProfileBar(isVisible: Boolean, profile: VisitHomepageRsp?) {
        // Showing and hiding both take 300ms, combining a fade with a vertical expand or shrink.
        AnimatedVisibility(
            isVisible,
            enter = fadeIn(tween(300)) + expandVertically(tween(300)),
            exit = fadeOut(tween(300)) + shrinkVertically(tween(300)),
        ) {
            val context = LocalContext.current
            // Remembered inside the AnimatedVisibility content, which leaves composition when the
            // exit animation ends. The flag therefore starts as false again each time the panel
            // reopens.
            val hasCollapsed = remember { mutableStateOf(false) }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .pointerInput(Unit) {
                        // The lambda runs for every move event of a drag. For a drag reporting -3,
                        // -5 and then -2, only the first value sets the flag and sends the
                        // collapse intent. A downward drag never closes the panel.
                        detectVerticalDragGestures { _, dragAmount ->
                            logger().d("TopBarComponent", "dragAmount:$dragAmount")
                            // Dragging upwards folds the bar away, only once.
                            if (dragAmount < 0f && !hasCollapsed.value) {
                                hasCollapsed.value = true
                                viewModel.dispatch(ChatIntent.SwitchProfileBar(false))
                            }
                        }
                    }
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null profile shows a spinner. A loaded profile without userInfo shows an empty
                // column, with no loading view.
                if (profile != null) {
                    profile.userInfo?.let { info ->
                        UserInfoItem(info) {
                            // Both this tap and the album tap open the same profile with source
                            // "chat". Only the album tap reports a stat.
                            Router.openProfile(context, "chat", info.uid)
                        }
                        AlbumItem(profile) {
                            ChatStatReporter.reportUserInfoClick(profile.userInfo?.uid, "photo")
                            Router.openProfile(context, "chat", info.uid)
                        }
                        HorizontalDivider(color = LocalAppColors.current.divider)
                    }
                } else {
                    LoadingView()
                }
            }
        }
    }

    @Composable
    private fun UserInfoItem(info: UserInfo, onClick: () -> Unit) {
        // The whole block is a single click target. singleClick wraps onClick, and the sex/age row
        // and intro inside it have no clicks of their own.
        Column(modifier = Modifier.fillMaxWidth().singleClick(onClick = onClick)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SexAge(info.gender, info.age)
                // A null country, a null URL or a blank URL all give null here. In any of those
                // cases the divider and the flag image are left out together.
                val flagUrl = info.country?.flagUrl()?.takeIf { !it.isBlank() }
                if (flagUrl != null) {
                    VerticalDivider(
                        modifier = Modifier.height(13.dp),
                        color = LocalAppColors.current.divider,
                    )
                    GlideAsyncImage(
                        model = flagUrl,
                        modifier = Modifier.size(20.dp).clip(CircleShape),
                    )
                }
            }
            // A blank intro skips both the 10dp spacer and the text, so there is no empty gap. A
            // long intro is cut to one line with an ellipsis.
            if (!info.intro.isBlank()) {
                VerticalSpacer(10.dp)
                Text(
                    info.intro,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.body.copy(
                        color = LocalAppColors.current.textTertiary,
                        fontWeight = FontWeight(300),
                    ),
                )
            }
        }
    }

    @Composable
    private fun AlbumItem(profile: VisitHomepageRsp, onClick: () -> Unit) {
        val photos = profile.imageList
        // Nothing is drawn when the list is null or empty, not even the label, and the column's
        // fixed 148dp height is not reserved either.
        if (!photos.isNullOrEmpty()) {
            Column(
                modifier = Modifier.height(148.dp).singleClick(onClick = onClick),
                verticalArrangement = Arrangement.Bottom,
            ) {
                Text(
                    stringRes(R.string.common_album) + ":",
                    style = LocalAppTypography.current.body.copy(
                        color = LocalAppColors.current.textSecondary,
                        fontWeight = FontWeight(300),
                    ),
                )
                UserAlbum(
                    Modifier.fillMaxWidth(),
                    photos.take(4).map { PhotoInfo(it) },
                    false,
                    false,
                    false,
                    DpSize(82.dp, 125.dp),
                    Arrangement.spacedBy(8.dp),
                ) { item, _ ->
                    if (item.onlineInfo?.getSecret() == Secret.Lock) {
                        profile.userInfo?.let {
                            Router.openIntimacyDialog(childFragmentManager, it, "profile_bar")
                        }
                    } else {
                        profile.userInfo?.let {
                            Router.openProfile(requireContext(), "profile_bar", it.uid)
                        }
                    }
                }
            }
        }
    }

    private fun showSetReportOrBlockActionDialog() {
        // Keys tie each entry to a branch in the handler below. The list starts with report then
        // cancel, so the block entry inserted at index 1 lands between them, giving report, block
        // or unblock, cancel.
        val selections = mutableListOf(
            BottomSheetSelection("1", getAppString(R.string.common_report)),
            BottomSheetSelection("3", getAppString(R.string.common_cancel), SelectionType.CANCEL),
        )
        if (!BusinessUtils.isReviewMode()) {
            selections.add(
                1,
                BottomSheetSelection(
                    "2",
                    getAppString(
                        if (viewModel.chatViewStateFlow.value.isBlocked) R.string.common_unblock else R.string.common_block
                    ),
                    SelectionType.WARN,
                ),
            )
        }
        BottomSheetDialog(selections) { key ->
            when (key) {
                "1" -> {
                    // Five report reasons, in list order. The picked position goes to
                    // ChatIntent.ReportUser as index, so entry 0 sends 0 and entry 4 sends 4.
                    val reportTypes = listOf(
                        annotatedString(R.string.report_type_0),
                        annotatedString(R.string.report_type_1),
                        annotatedString(R.string.report_type_2),
                        annotatedString(R.string.report_type_3),
                        annotatedString(R.string.report_type_4),
                    )
                    val title = annotatedString(R.string.common_report_upper)
                    val dialog = RadioPickDialog.create(
                        reportTypes,
                        annotatedString(R.string.common_send),
                        titleText = title,
                        contentText = null,
                        dismissText = getAppString(R.string.common_cancel),
                    )
                    dialog.onConfirmClick = { index ->
                        viewModel.dispatch(ChatIntent.ReportUser(index))
                    }
                    dialog.onDismissClick = {}
                    dialog.show(childFragmentManager, "RadioPickDialog")
                }

                "2" -> {
                    // Blocking needs confirmation in an alert first, but unblocking is sent at
                    // once without any dialog.
                    if (!viewModel.chatViewStateFlow.value.isBlocked) {
                        CommonAlertDialog(
                            content = annotatedString(R.string.block_warn_tips),
                            title = annotatedString(R.string.common_warning_upper),
                            confirmText = annotatedString(R.string.common_block),
                            cancelText = getAppString(R.string.common_cancel),
                            onConfirm = { viewModel.dispatch(ChatIntent.SetBlock(true)) },
                        ).show(childFragmentManager, "BlockAlertDialog")
                    } else {
                        viewModel.dispatch(ChatIntent.SetBlock(false))
                    }
                }

                "3" -> {}
            }
        }.show(childFragmentManager, "showSetReportOrBlockActionDialog")
    }

    /**
     * Wraps a plain resource string with no styles, for dialogs that take AnnotatedString values.
     */
    private fun annotatedString(resId: Int): AnnotatedString =
        buildAnnotatedString { append(getAppString(resId)) }

    // Closes the chat and tells the conversation list about it.
    private fun leaveChat() {
        // The back press is started before the state is read. The close event is posted only when
        // the target user is known, and it carries both uid and imUid.
        requireActivity().onBackPressedDispatcher.onBackPressed()
        val userInfo = viewModel.chatViewStateFlow.value.targetUserInfo
        if (userInfo != null) {
            EventFlows.Chat.post(ConversationClosedEvent(userInfo.uid, userInfo.imUid))
        }
    }

    /**
     * Handles one-off actions from the ViewModel. Any marker not listed here is ignored, because
     * the when is used as a statement.
     */
    override fun onStateChanged(state: UiMarker) {
        when (state) {
            is ChatAction.ShowLoading -> loadingDialog.value.show(childFragmentManager)
            is ChatAction.HideLoading -> loadingDialog.value.dismiss()
            is ChatAction.BlackedState -> {
                // A BlackedState where this user was not blocked by the other side shows nothing.
                // Otherwise the dialog cannot be cancelled or tapped away, so confirming it is the
                // only way out, and that leaves the chat.
                if (state.isBlackedByOther) {
                    CommonAlertDialog(
                        content = annotatedString(R.string.block_be_warn_tips),
                        title = annotatedString(R.string.common_reminders_upper),
                        confirmText = annotatedString(R.string.common_ok),
                        onConfirm = { leaveChat() },
                        dialogCancelable = false,
                        cancelTouchOutside = false,
                    ).show(childFragmentManager, "be_blocked_dialog")
                }
            }

            is ChatAction.DeletedState -> {
                // Shown for every DeletedState, with no condition. It uses the same tag and the
                // same leave-on-confirm flow as the blocked dialog.
                val title = annotatedString(R.string.common_reminders_upper)
                val content = buildAnnotatedString {
                    append(getAppString(R.string.common_user_deactivated_tips))
                }
                CommonAlertDialog(
                    content = content,
                    title = title,
                    confirmText = annotatedString(R.string.common_ok),
                    onConfirm = { leaveChat() },
                    dialogCancelable = false,
                    cancelTouchOutside = false,
                ).show(childFragmentManager, "be_blocked_dialog")
            }

            is ChatAction.ShowReportSuccess -> showToast(R.string.report_done)
        }
    }

    /**
     * Left empty; all UI here is built in ScreenContent.
     */
    override fun initViews() {}
}
