/*
 * Renders the chat screen's bottom bar: an offline notice, a text input row with gift and send
 * buttons, and, except for service accounts, a row of video call, optional voice call and album
 * actions. State comes from the shared ChattingViewModel's two flows, and every user action goes
 * back to it as a ChatIntent through dispatch. The media and camera pickers are built when the
 * component is constructed, and their results are turned into picture or video intents. Most
 * actions first collapse the panel by dispatching ShowPanel(false), then perform their own step.
 * Nothing is drawn when no account id is known or the target is a system account.
 */
package com.next.feature.chat.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.beauty.AppUtils
import com.next.app.cloudconfig.core.ConfigManager
import com.next.base.common.file.data.BothPickConfig
import com.next.base.common.file.data.ImagePickConfig
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.data.VideoInfo
import com.next.base.common.file.data.VideoPickConfig
import com.next.base.common.utils.SoftKeyboardUtils
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.LocalDensityConfigs
import com.next.base.ui.compose.LocalDensityTypography
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.debounceClickable as me_debounce
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.base.ui.compose.vectorRes
import com.next.base.mediator.isp.GuideState
import com.next.base.ui.framework.UiMarker
import com.next.data.model.relation.OnLineStatus
import com.next.data.model.wallet.WalletScene
import com.next.feature.chat.TypingMessageType
import com.next.feature.chat.ext.isServiceAccount
import com.next.feature.chat.ext.isSystemAccount
import com.next.feature.chat.ext.lazyChattingViewModel
import com.next.feature.chat.stat.ChatStatReporter
import com.next.feature.chat.viewmodel.ChattingViewModel
import com.next.feature.design.compose.AppTextField
import com.next.feature.design.compose.FreeIcon
import com.next.feature.design.compose.SendButton
import com.next.feature.design.compose.SimpleLoadingIndicator
import com.next.feature.design.dialog.ToolLaunchers
import com.next.feature.design.route.Router
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R
import com.next.repository.repo.config.ConfigRepo
import com.next.feature.chat.viewmodel.GuideStateProvider
import chatintent.ChatIntent
import kotlin.LazyThreadSafetyMode
import toast.showToast

class BottomBarComponent : BaseBottomBarComponent() {

    /**
     * With PUBLICATION mode the initializer may run more than once under concurrent first access,
     * but every caller sees the first value stored; it is only read to tag the show event.
     */
    private val GUIDE by lazy(LazyThreadSafetyMode.PUBLICATION) {
        GuideStateProvider()
    }

    private val chattingViewModel: ChattingViewModel by lazyChattingViewModel()
    /**
     * Pick settings shared by every album launch; both are passed together as a BothPickConfig.
     */
    private val imagePickConfig: ImagePickConfig = ImagePickConfig(0)
    private val videoPickConfig: VideoPickConfig = VideoPickConfig(30000L, 1)

    /**
     * Created as a property so the launcher exists before any album tap calls launch on it.
     */
    private val bothMediaPicker = ToolLaunchers.registerBothMediaPicker(
        this@BottomBarComponent,
        this@BottomBarComponent
    ) { mediaInfo ->
        val action = when (mediaInfo) {
            is PictureInfo -> {
                // For a picture, the typing state is set to IMAGE before the selection itself is
                // dispatched, so the view model sees the typing change first.
                chattingViewModel.dispatch(ChatIntent.TypingChanged(TypingMessageType.IMAGE))
                ChatIntent.PictureSelected(mediaInfo)
            }

            is VideoInfo -> ChatIntent.VideoSelected(mediaInfo)
            else -> return@registerBothMediaPicker
        }
        // Any media type other than picture or video returns early above and dispatches nothing.
        chattingViewModel.dispatch(action)
    }
    private val cameraPicker = ToolLaunchers.registerCameraPicker(
        this@BottomBarComponent,
        this@BottomBarComponent,
        { requireActivity() }
    ) {
        // Camera shots go straight to PictureSelected, without the TypingChanged(IMAGE) step the
        // album path sends.
        chattingViewModel.dispatch(ChatIntent.PictureSelected(it))
    }

    override fun onVisible() {
        // A missing target or uid is reported as "0" rather than skipping the event.
        val targetId = chattingViewModel.chatViewStateFlow.value.targetUserInfo?.uid ?: 0L
        // is_guide is "1" only while the guide state is AI_CHAT, otherwise "0"; the final false
        // argument is passed as shown.
        ChatStatReporter.reporter.reportEventWithStringMap(
            "chat_show", mapOf(
                "target_id" to targetId.toString(),
                "is_guide" to (if (GUIDE.state == GuideState.AI_CHAT) "1" else "0"),
            ), false
        )
    }

    @Composable
    override fun ScreenContent() {
        val chatTarget by chattingViewModel.initialUserInfoFlow.collectAsStateWithLifecycle()
        val uiState by chattingViewModel.chatViewStateFlow.collectAsStateWithLifecycle()
        // Prefers the id from the initial user info and falls back to the view state's target, so
        // the bar can show before the full view state arrives.
        val accountId = chatTarget?.imUid ?: uiState.targetUserInfo?.imUid
        if (accountId != null && !accountId.isSystemAccount()) {
            Column {

                // Kept across recompositions but reset whenever this Column leaves composition.
                val isOffline = remember { mutableStateOf(false) }

                val userOnLineStatus = uiState.targetUserProfileInfo?.getOnlineStatus()
                // Keyed on the status value, so the flag is recomputed only when the target's
                // online status changes; an unknown profile counts as not offline.
                LaunchedEffect(userOnLineStatus) {
                    isOffline.value = uiState.targetUserProfileInfo?.getOnlineStatus() == OnLineStatus.OFFLINE
                }

                OfflineTips(isOffline.value, Modifier.padding(bottom = 8.dp))

                Column(
                    modifier = Modifier.background(LocalDensityConfigs.current.barBackground)
                ) {
                    // Service accounts get the input row without the gift button and without the
                    // action row below.
                    val isServiceAccount = accountId.isServiceAccount()
                    InputBar(
                        text = uiState.input,
                        isServiceAccount = isServiceAccount,
                        freeCount = uiState.freeChatInfo.num,
                        showFreeCount = uiState.freeChatInfo.isActive(),
                        typingType = uiState.typingMessageType,
                        onTextChange = { chattingViewModel.dispatch(ChatIntent.InputChanged(it)) },
                        onCollapsePanel = { chattingViewModel.dispatch(ChatIntent.ShowPanel(false)) },
                    )
                    if (!isServiceAccount) {
                        VerticalSpacer(10)
                        BottomBarActions(
                            videoPrice = uiState.targetUserProfileInfo?.videoCallPrice,
                            onAnyAction = {
                                chattingViewModel.dispatch(ChatIntent.ShowPanel(false))
                            },
                            videoCallAction = {
                                // Without call privilege, calls from chat may be switched off; then the user is sent to recharge
                                if (!ConfigRepo.hasCallPrivilege()) {
                                    // getConfig below is only read once the config manager has
                                    // been initialised; checkNotNull fails with this message
                                    // otherwise.
                                    AppUtils.checkNotNull(ConfigManager.instance, "please call init method first")
                                    // The redirect needs all three: the flag explicitly false (a
                                    // missing key counts as enabled), a user who is not VIP (an
                                    // unknown user counts as non-VIP), and no review mode.
                                    if (!ConfigManager.getConfig("buss", "app_config")
                                            .getBoolean("in_im_call_enabled", true)
                                        && BusinessUtils.currentUser.value?.isVip != true && !BusinessUtils.isReviewMode()
                                    ) {
                                        // Returning here skips the online check, so no call intent
                                        // is sent when the user is redirected.
                                        Router.openRecharge(childFragmentManager, "chatting", WalletScene.VIDEO_SCENE)
                                        return@BottomBarActions
                                    }
                                }
                                uiState.targetUserProfileInfo?.let { relation ->
                                    if (relation.getOnlineStatus() == OnLineStatus.OFFLINE) {
                                        showToast(R.string.video_call_anchor_offline_tips)
                                    } else {
                                        // If the profile is still null the whole block does
                                        // nothing; no toast and no call.
                                        chattingViewModel.dispatch(ChatIntent.StartVideoCall(uiState.targetUserInfo))
                                    }
                                }
                            },
                            callTagAction = {
                                uiState.targetUserProfileInfo?.let { relation ->
                                    if (relation.getOnlineStatus() == OnLineStatus.OFFLINE) {
                                        // Voice calls use the same offline toast as video calls.
                                        showToast(R.string.video_call_anchor_offline_tips)
                                    } else {
                                        chattingViewModel.dispatch(ChatIntent.StartVoiceCall(uiState.targetUserInfo))
                                    }
                                }
                            },
                            albumTagAction = {
                                bothMediaPicker.launch(
                                    BothPickConfig(imagePickConfig, videoPickConfig)
                                )
                            },
                        )
                        VerticalSpacer(20)
                    }
                }
            }
        }
    }

    override fun initViews() {
    }

    // The bar reacts to none of the chat states ChattingFragment forwards.
    override fun onStateChanged(marker: UiMarker) {}

    @Composable
    private fun OfflineTips(
        isOffline: Boolean, modifier: Modifier = Modifier
    ) {
        AnimatedVisibility(
            visible = isOffline,
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            Text(
                text = stringRes(R.string.video_call_anchor_offline_tips),
                modifier = modifier,
            )
        }
    }

    @Composable
    private fun BottomBarActions(
        videoPrice: Int?,
        onAnyAction: () -> Unit,
        videoCallAction: () -> Unit,
        callTagAction: () -> Unit,
        albumTagAction: () -> Unit,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // The box stacks the wobbling video icon with the free badge and a price tag or
            // loading indicator placed around it by offsets.
            Box {
                // Periodic wobble of the video call icon
                val rotateAnim = rememberInfiniteTransition().animateFloat(
                    0f,
                    0f,
                    infiniteRepeatable(
                        keyframes {
                            // The whole wobble runs in the first 400 ms, swinging -15° to 15° and
                            // back to 0 at 100 ms steps; the icon then rests for 1600 ms before
                            // Restart begins the next 2000 ms cycle.
                            durationMillis = 2000
                            0f at 0
                            -15f at 100
                            15f at 200
                            -15f at 300
                            0f at 400
                        },
                        repeatMode = RepeatMode.Restart
                    ),
                    label = "rotationZ"
                )
                // Rotation is applied in the graphics layer, so the wobble changes drawing only
                // and not layout or the touch area.
                BottomBarAction(
                    modifier = Modifier.graphicsLayer { rotationZ = rotateAnim.value },
                    iconRes = R.drawable.icon_pic_videocall_tint,
                    tint = LocalDensityConfigs.current.accent,
                    onClick = {
                        onAnyAction()
                        videoCallAction()
                    },
                )
                // Shifted 16 dp right and 8 dp up from the box's top-left.
                FreeIcon(
                    Modifier.offset { IntOffset(16.dp.roundToPx(), (-8).dp.roundToPx()) },
                    10.sp,
                    PaddingValues(horizontal = 5.dp, vertical = 2.dp),
                )
                if (!BusinessUtils.isReviewMode()) {
                    // While the price is still null a loading indicator sits in its place; in
                    // review mode neither is shown.
                    videoPrice?.let {
                        VideoPriceTag(it, Modifier.offset((-22).dp, (-20).dp))
                    } ?: SimpleLoadingIndicator(modifier = Modifier.offset(y = (-20).dp))
                }
            }

            AppUtils.checkNotNull(ConfigManager.instance, "please call init method first")
            // The voice call button appears only when the config key is true; a missing key hides
            // it.
            if (ConfigManager.getConfig("buss", "im_config").getBoolean("voice_call", false)) {
                BottomBarAction(
                    iconRes = R.drawable.icon_pic_call_tint,
                    onClick = {
                        onAnyAction()
                        callTagAction()
                    },
                )
            }
            // The album button is always shown and opens the combined image and video picker.
            BottomBarAction(
                iconRes = R.drawable.icon_pic_album_tint,
                onClick = {
                    onAnyAction()
                    albumTagAction()
                },
            )
        }
    }

    @Composable
    private fun VideoPriceTag(
        price: Int,
        modifier: Modifier = Modifier,
    ) {
        // The text is the gift icon placeholder, then the price, then the per-minute unit. For
        // example, price 30 with a unit string of "%d min" gives the icon, "30" and "min", shown
        // as "30min".
        val annotatedText = buildAnnotatedString {
            appendInlineContent("icon")
            append("$price")
            // Removing "%d" and every space leaves only the unit word, since the number is
            // appended separately above.
            append(
                stringRes(R.string.common_min).replace("%d", "").replace(" ", "")
                    .trim()
            )
        }

        // The "icon" key must match the appendInlineContent id above, or the placeholder renders
        // empty.
        val tips = mapOf(
            "icon" to InlineTextContent(
                Placeholder(14.sp, 14.sp, PlaceholderVerticalAlign.TextCenter)
            ) {
                Image(
                    painter = painterRes(R.drawable.icon_gift),
                    contentDescription = null,
                )
            }
        )

        val textStyle = LocalDensityTypography.current.caption
        Text(
            text = annotatedText,
            modifier = modifier
                .drawBehind {
                    // Placed before padding, so the rounded background also covers the 4 dp and 2
                    // dp padding around the text.
                    drawRoundRect(Color(0xFFEEF3FF), cornerRadius = CornerRadius(8.dp.toPx()))
                }
                .padding(horizontal = 4.dp, vertical = 2.dp)
                .wrapContentSize(),
            inlineContent = tips,
            style = textStyle.copy(
                color = Color(0xFF744E12), fontWeight = FontWeight.Medium
            ),
        )
    }

    @Composable
    private fun InputBar(
        text: String,
        isServiceAccount: Boolean,
        freeCount: Int,
        showFreeCount: Boolean,
        typingType: TypingMessageType,
        onTextChange: (String) -> Unit,
        onCollapsePanel: () -> Unit,
    ) {
        // Registered once, when this input bar first enters composition; if the fragment has no
        // view yet, no IME listener is set.
        LaunchedEffect(Unit) {
            // The listener watches the root view so any keyboard height change in the window is
            // seen.
            val rootView = view?.rootView ?: return@LaunchedEffect
            // Collapse the panel as soon as the soft keyboard shows up
            SoftKeyboardUtils.obsImeHeightWholeVersion(rootView) { _, _, _, imeHeight ->
                if (imeHeight > 0) onCollapsePanel()
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The gift button and its spacer are left out for service accounts, so the text field
            // starts at the row's edge.
            if (!isServiceAccount) {
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .me_debounce {
                            // The panel is collapsed before the gift panel is requested.
                            onCollapsePanel()
                            chattingViewModel.dispatch(ChatIntent.OpenGiftPanel)
                        }
                        .background(LocalDensityConfigs.current.secondaryBackground, CircleShape)
                ) {
                    Image(
                        painter = painterRes(R.drawable.icon_gift),
                        contentDescription = "gift",
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.Center),
                    )
                }
                HorizontalSpacer(8)
            }
            Box(
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .border(1.dp, LocalDensityConfigs.current.inputBorder, RoundedCornerShape(25))
            ) {
                // Every edit updates the input through onTextChange and then reports the current
                // typing type.
                AppTextField(
                    text,
                    {
                        onTextChange(it)
                        chattingViewModel.dispatch(ChatIntent.TypingChanged(typingType))
                    },
                    Modifier.fillMaxWidth(),
                    {
                        // The free count shows only while the free chat info is active.
                        if (showFreeCount) {
                            Text(text = "$freeCount")
                        }
                    },
                    5,
                    textColor = LocalDensityConfigs.current.inputText,
                    maxLength = 500,
                    onFocusChanged = {},
                    endPadding = 0,
                    textStyle = LocalDensityTypography.current.body,
                )
                // Enabled only when the text has non-space characters, though the untrimmed text
                // is what gets sent.
                SendButton(
                    Modifier
                        .padding(end = 4.dp)
                        .align(Alignment.CenterEnd),
                    text.trim().isNotEmpty(),
                ) {
                    // Order: collapse the panel, send the current text, then clear the field.
                    // Clearing goes through onTextChange only, so it does not dispatch a
                    // TypingChanged.
                    onCollapsePanel()
                    chattingViewModel.dispatch(ChatIntent.SendText(text))
                    onTextChange("")
                }
            }
        }
    }

    @Composable
    private fun BottomBarAction(
        modifier: Modifier = Modifier,
        iconRes: Int,
        tint: Color = LocalDensityConfigs.current.iconTint,
        onClick: () -> Unit,
    ) {
        // Every action icon is 24 dp; taps within 500 ms of the last one are dropped by the
        // debounce; the default tint is read from the theme at each call.
        Icon(
            imageVector = vectorRes(iconRes),
            contentDescription = null,
            modifier = modifier
                .size(24.dp)
                .me_debounce(interval = 500) { onClick() },
            tint = tint,
        )
    }
}
