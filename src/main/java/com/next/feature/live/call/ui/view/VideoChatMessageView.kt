/*
 * Renders the in-call chat overlay of a video call: a panel that slides off to the left when
 * collapsed, holding a paged message list, a fold handle, a dice animation and an input row with
 * dice and send buttons. VideoChatFloatingView owns the expanded flag and passes it to
 * VideoChatMessageView as isInputVisible. VideoChatMessageView flips the flag back through
 * onFoldClick. Each message goes through VideoChatMessageItem, which picks the sender's profile by
 * direction and dispatches on content type to GeneralMessageContentItem or
 * CustomMessageContentItem. Text messages from the peer can show a translation under a divider,
 * plus a translate button or a loading spinner depending on the translation status. Taps on that
 * button reach the caller as onElementClick with the message, its text and its uid.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.next.base.im.core.model.IMMsgDirection
import com.next.base.ui.compose.HeightSpacer
import com.next.base.ui.compose.FlowScope
import com.next.base.ui.compose.WidthSpacer
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.noRippleClick
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.pxToDp
import com.next.base.ui.compose.stringRes
import com.next.base.ui.compose.thenIf
import com.next.base.ui.compose.throttleClick
import com.next.base.ui.compose.vectorRes
import com.next.base.ui.compose.paging.PagingController
import com.next.base.ui.compose.paging.PagingList
import com.next.base.ui.compose.paging.PagingSlots
import com.next.data.model.im.IMMsgTranslatedStatus
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.LoadingIndicator
import com.next.feature.design.compose.UserOutfit
import com.next.feature.design.compose.clearFocusOnClick
import com.next.feature.design.compose.clearFocusOnScroll
import com.next.feature.live.call.viewmodel.VideoChatState
import com.next.lovey.R
import com.next.repository.repo.RepoHiltAccessor

import kotlin.math.abs

import kotlinx.coroutines.flow.StateFlow

import app.im.model.Message2 as ChatMessage

import app.im.message.ImMapMessage as CustomContent
import app.im.message.ImMessage as GeneralContent
import app.im.message.TextMessageContent as TextContent

/**
 * Every custom-content message shows only the unsupported-content notice in red; neither parameter
 * is read.
 */
@Composable
fun CustomMessageContentItem(message: ChatMessage, content: CustomContent) {
    Text(
        text = stringRes(R.string.video_chat_unsupprted_tips),
        style = TextStyle(color = Color.Red, fontSize = 14.sp, fontWeight = FontWeight(500))
    )
}


/**
 * Draws one chat entry with avatar, name and text. Despite its name, selfInfo holds whoever sent
 * the message, since VideoChatMessageItem passes the own profile for SEND and the peer profile
 * otherwise. Non-text content falls back to a grey unsupported notice.
 */
@Composable
fun GeneralMessageContentItem(
    message: ChatMessage,
    content: GeneralContent,
    selfInfo: UserInfo?,
    onElementClick: (ChatMessage, String, String) -> Unit
) {
    if (content is TextContent) {
        // The current app language keys both the translation map lookup and the status check
        // further down.
        val language = RepoHiltAccessor.getInstance().commonRepo().currentLanguage()
        // incoming messages only: pick the translation for the current language
        val translatedText = if (message.direction != IMMsgDirection.SEND) {
            // Null when the content carries no translation info or has no entry for this language,
            // which hides the divider and the translated line.
            content.getTranslationInfo()?.translateMap?.get(language)
        } else {
            null
        }

        Row(modifier = Modifier.heightIn(min = 40.dp)) {
            // Falls back to an empty UserInfo so the avatar still renders when no profile is
            // passed.
            UserOutfit(selfInfo ?: UserInfo(), 24f)
            WidthSpacer(6.dp)
            Column {
                // Width in pixels of the rendered original text, written by onSizeChanged and read
                // for the divider width; it stays 0 until the first layout pass.
                val textWidth = remember { mutableIntStateOf(0) }
                Text(
                    text = selfInfo?.nickName?.nickname ?: "",
                    style = TextStyle(color = Color(0xFFC3ABFF), fontSize = 14.sp, fontWeight = FontWeight(400))
                )
                HeightSpacer(2.dp)
                Row {
                    // Resolves no tag to a style, so RichText gets no extra span styling.
                    val tagResolver: (String) -> SpanStyle? = { null }
                    RichText(
                        modifier = Modifier.onSizeChanged { textWidth.intValue = it.width },
                        text = content.text,
                        tagResolver = tagResolver,
                        color = colorRes(R.color.color_white_100),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 14.sp
                    )
                    // Row is inline, so this return leaves the whole composable. Sent messages
                    // therefore get no translate control and also skip the translation block,
                    // which is null for them anyway.
                    if (message.direction == IMMsgDirection.SEND) return

                    // Stays TRANSLATE_NOT_SUPPORT for text starting with "rich:". Otherwise, if
                    // the sender's country language matches the current language, the message
                    // counts as already translated. In every other case the stored content is
                    // asked for its per-language status.
                    var status = IMMsgTranslatedStatus.TRANSLATE_NOT_SUPPORT
                    if (!content.text.startsWith("rich:")) {
                        if (language == selfInfo?.country?.lan) {
                            status = IMMsgTranslatedStatus.TRANSLATED
                        } else {
                            val messageContent = message.msgContent
                            // Reads the status from message.msgContent rather than content; when
                            // that is not a TextContent, the default status is kept.
                            if (messageContent is TextContent) {
                                status = messageContent.getTranslateStatus(language)
                            }
                        }
                    }
                    // Branches on the enum position: ordinals 1, 4 and 5 show the tappable
                    // translate icon, 2 shows a spinner, and any other status shows nothing.
                    when (status.ordinal) {
                        // The icon's throttled click hands onElementClick the message, its
                        // original text, and its uid (or an empty string when the uid is null).
                        1, 4, 5 -> Image(
                            painter = painterRes(R.drawable.ic_translate),
                            contentDescription = "translate btn",
                            modifier = Modifier
                                .padding(start = 4.dp, top = 3.dp)
                                .size(15.dp)
                                .throttleClick(onClick = { onElementClick(message, content.text, message.messageUid ?: "") })
                        )
                        2 -> LoadingIndicator()
                        else -> {}
                    }
                }
                // The divider width follows the measured text width, so the rule spans exactly the
                // original text; for example, 300 px at density 2 gives a 150 dp line.
                if (translatedText != null) {
                    HeightSpacer(4.dp)
                    Divider(
                        modifier = Modifier.width(pxToDp(textWidth.intValue)),
                        thickness = 0.5.dp,
                        color = colorRes(R.color.color_white_20)
                    )
                    HeightSpacer(4.dp)
                    Text(
                        text = translatedText,
                        color = colorRes(R.color.color_white_100),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    } else {
        Text(
            text = stringRes(R.string.video_chat_unsupprted_tips),
            style = TextStyle(
                color = colorRes(R.color.color_B1A8CA),
                fontSize = 14.sp,
                fontWeight = FontWeight(500)
            )
        )
    }
}

/**
 * Owns the panel's expanded state, which starts collapsed, and lays out the message view above an
 * input row; both slide together through one graphicsLayer translation.
 */
@Composable
fun VideoChatFloatingView(modifier: Modifier = Modifier,
                          viewModel: VideoChatState,
                          messageList: StateFlow<List<ChatMessage>>,
                          pagingController: PagingController,
                          selfInfo: UserInfo,
                          peerInfo: UserInfo,
                          actions: VideoChatActions) {
    val spacing = 8.dp
    val panelWidth = remember { mutableIntStateOf(0) }
    val isExpanded = remember { mutableStateOf(false) }
    // Animates from 1 when collapsed to 0 when expanded, and back, over 800 ms; this value drives
    // the slide offset.
    val hideProgress = animateFloatAsState(
        targetValue = if (isExpanded.value) 0f else 1f,
        animationSpec = tween(800),
        label = ""
    )
    // onSizeChanged comes after the start padding, so panelWidth excludes the padding and the
    // translation adds spacing back. With spacing at 16 px and a width of 600 px, full collapse
    // shifts the content by -616 px, putting its right edge where the padding began; halfway
    // through the animation it sits at -308 px.
    Column(
        modifier = modifier
            .padding(start = spacing)
            .onSizeChanged { panelWidth.intValue = it.width }
            .graphicsLayer {
                // slides the whole panel out to the left when collapsed
                translationX = hideProgress.value * -(spacing.toPx() + panelWidth.intValue)
            }
    ) {
        // The message view reads isExpanded as isInputVisible and flips it through onFoldClick,
        // which is the only place the flag changes.
        VideoChatMessageView(
            modifier = Modifier.fillMaxWidth(),
            isInputVisible = isExpanded.value,
            viewModel = viewModel,
            messageList = messageList,
            pagingController = pagingController,
            selfInfo = selfInfo,
            peerInfo = peerInfo,
            onFoldClick = { isExpanded.value = !isExpanded.value },
            onContentClick = actions.onElementClick,
            onDiceAnimEnd = actions.onDiceFinished
        )
        Spacer(Modifier.height(spacing))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .background(colorRes(R.color.color_black_50), RoundedCornerShape(28.dp))
                .padding(4.dp),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Binds the text to viewModel.inputText and reports edits through
            // actions.onInputChange; the weight gives the field all the width left after the dice
            // and send controls.
            InputField(
                viewModel.inputText,
                actions.onInputChange,
                Modifier.weight(1f),
                {},
                2,
                textColor = colorRes(R.color.color_white_100),
                horizontalPadding = 10.dp
            )
            // Dice button; its clicks are throttled with an interval of 1000 and are disabled
            // while viewModel.diceEnabled is false.
            Text(
                text = "🎲",
                modifier = Modifier.throttleClick(
                    enabled = viewModel.diceEnabled,
                    interval = 1000,
                    onClick = actions.onDiceClick
                ),
                fontSize = 22.sp
            )
            // canSend() is read three times in one composition to set click enabling, a 0.5 alpha
            // and the grey icon tint, so all three follow the same state.
            Box(
                modifier = Modifier
                    .size(72.dp, 40.dp)
                    .throttleClick(enabled = viewModel.canSend(), onClick = actions.onSendClick)
                    .thenIf(viewModel.canSend(), { this }, { alpha(0.5f) })
            ) {
                Icon(
                    painter = painterRes(R.drawable.icon_sender, true),
                    contentDescription = "sender",
                    modifier = Modifier
                        .size(25.dp, 22.dp)
                        .align(Alignment.Center),
                    tint = colorRes(if (viewModel.canSend()) R.color.color_white_100 else R.color.color_BCC1C9)
                )
            }
        }
    }
}

/**
 * Collects messageList through FlowScope and shows it in a paged list limited to between 70 and
 * 200 dp high. A fold handle sits at the right edge, and the dice animation is drawn on top while
 * viewModel.showDice is true.
 */
@Composable
fun VideoChatMessageView(modifier: Modifier = Modifier,
                         isInputVisible: Boolean,
                         viewModel: VideoChatState,
                         messageList: StateFlow<List<ChatMessage>>,
                         pagingController: PagingController,
                         selfInfo: UserInfo,
                         peerInfo: UserInfo,
                         onFoldClick: () -> Unit,
                         onContentClick: (ChatMessage, String, String) -> Unit,
                         onDiceAnimEnd: () -> Unit,
                         ) {
    FlowScope(messageList) { list ->
        val listState = rememberLazyListState()
        // A horizontal drag of more than 30 dp on the handle, in either direction, toggles the
        // panel just like a tap.
        val dragThreshold = 30.dp
        // Accumulates the signed horizontal drag in pixels across one gesture and is reset to 0 at
        // every drag end.
        val dragOffset = remember { mutableFloatStateOf(0f) }
        val hasUnread = remember { mutableStateOf(false) }
        // Restarts whenever the collected list changes: it scrolls to the newest message and,
        // while collapsed, raises the unread flag. This also happens on first composition with a
        // non-empty list.
        LaunchedEffect(list) {
            if (list.isNotEmpty()) {
                listState.animateScrollToItem(list.lastIndex)
                if (!isInputVisible) hasUnread.value = true
            }
        }
        val corner = 8.dp
        Box(
            modifier = modifier
                .heightIn(70.dp, 200.dp)
                .background(colorRes(R.color.color_black_50), RoundedCornerShape(corner))
        ) {
            // End padding of 28 dp keeps rows clear of the 24 dp fold handle; the four paging
            // slots are left empty.
            PagingList(
                pagingController,
                Modifier
                    .padding(end = 28.dp)
                    .padding(corner)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clearFocusOnScroll()
                    .clearFocusOnClick(),
                PagingSlots({}, {}, {}, {}),
                listState,
            ) {
                // Own messages are shown with selfInfo and all others with peerInfo.
                items(list) { message ->
                    VideoChatMessageItem(
                        message,
                        if (message.direction == IMMsgDirection.SEND) selfInfo else peerInfo,
                        onContentClick
                    )
                }
            }

            // When collapsed, the handle shifts right by its own width, so it sticks out past the
            // panel's right edge and remains visible after the panel slides left.
            Box(
                modifier = Modifier
                    .size(24.dp, 68.dp)
                    .align(Alignment.CenterEnd)
                    .graphicsLayer { translationX = if (isInputVisible) 0f else size.width }
                    .pointerInput(Unit) {
                        // The threshold is checked only at drag end. For example, at density 2 the
                        // threshold is 60 px, so an accumulated 80 px toggles the panel and 50 px
                        // does not. Both the drag path and the tap path clear the unread flag
                        // before toggling.
                        detectHorizontalDragGestures(
                            onDragEnd = {
                                if (abs(dragOffset.floatValue) > dragThreshold.toPx()) {
                                    hasUnread.value = false
                                    onFoldClick()
                                }
                                dragOffset.floatValue = 0f
                            }
                        ) { _, dragAmount -> dragOffset.floatValue += dragAmount }
                    }
                    .noRippleClick {
                        hasUnread.value = false
                        onFoldClick()
                    }
                    .paint(
                        painterRes(
                            if (isInputVisible) R.drawable.video_chat_fold_btn_fold
                            else R.drawable.video_chat_fold_btn_expand
                        ),
                        contentScale = ContentScale.FillBounds
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The arrow turns 180 degrees over 500 ms, so the left arrow points right while
                // collapsed.
                val arrowRotation = animateFloatAsState(
                    targetValue = if (isInputVisible) 0f else 180f,
                    animationSpec = tween(500),
                    label = ""
                )
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowLeft,
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .graphicsLayer { rotationZ = arrowRotation.value },
                    tint = if (isInputVisible) Color.White else Color(0xFFC3ABFF)
                )
                // unread dot while collapsed
                if (!isInputVisible && hasUnread.value) {
                    Spacer(
                        Modifier
                            .padding(top = 6.dp)
                            .align(Alignment.TopEnd)
                            .size(corner)
                            .clip(CircleShape)
                            .background(Color.Red)
                    )
                }
            }

            if (viewModel.showDice) {
                // Values 2 to 6 each pick their own animation; 1 and any other value fall back to
                // dice_1.
                val diceRes = when (viewModel.diceValue) {
                    2 -> R.raw.dice_2
                    3 -> R.raw.dice_3
                    4 -> R.raw.dice_4
                    5 -> R.raw.dice_5
                    6 -> R.raw.dice_6
                    else -> R.raw.dice_1
                }
                // Plays centred over the list, and its end callback forwards to onDiceAnimEnd,
                // ignoring both callback arguments.
                LottieAnim(
                    diceRes,
                    Modifier
                        .size(80.dp)
                        .align(Alignment.Center),
                    speed = 1f,
                    repeatCount = 0,
                    onAnimationEnd = { _, _ -> onDiceAnimEnd() }
                )
            }
        }
    }
}

/**
 * Dispatches on content type; GeneralContent is tested before CustomContent, and any other content
 * type renders nothing.
 */
@Composable
fun VideoChatMessageItem(message: ChatMessage, info: UserInfo?,  onElementClick: (ChatMessage, String, String) -> Unit) {
    when (val content = message.msgContent) {
        is GeneralContent -> GeneralMessageContentItem(message, content, info, onElementClick)
        is CustomContent -> CustomMessageContentItem(message, content)
        else -> {}
    }
}
