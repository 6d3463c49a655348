/*
 * Renders one chat message row in Compose: MessageListTile puts the row's user, callbacks and a
 * long-press menu flag into composition locals, then picks a renderer from the runtime type of the
 * message content. ImMessage contents go to GeneralMessageContentItem and ImMapMessage contents go
 * to CustomMessageContentItem, and both read those locals back. Each message body is then wrapped
 * in DirectionalMessageItem, which adds the avatar and places sent and received messages on
 * opposite sides, or in CenterMessageItem, which has no avatar. Every Local value declared here
 * throws when read without an enclosing provider, so a renderer must run inside a provider that
 * supplies the locals it reads.
 */
package com.next.feature.chat.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.clickableItem
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.imagePainterResource
import com.next.base.ui.compose.imageVectorResource
import com.next.data.model.im.IMMsgTranslatedStatus
import com.next.data.model.im.ShareRoomMessageContent
import com.next.data.model.user.UserInfo
import com.next.data.model.revenue.GiftInfo
import com.next.feature.chat.ext.UserIdChecker
import com.next.feature.design.compose.SimpleLoadingIndicator
import com.next.feature.design.compose.UserOutfit
import com.next.lovey.R
import app.im.message.ActivityMapMessage
import app.im.message.GiftMessageContent
import app.im.message.HQVoiceMessageContent
import app.im.message.HangUpMessageContent
import app.im.message.ImMapMessage
import app.im.message.ImMessage
import app.im.message.ImageMessageContent
import app.im.message.NoopMessage
import app.im.message.QAListMessageContent
import app.im.message.StringMapMessage
import app.im.message.TextMessageContent
import app.im.message.VideoMessageContent
import app.im.message.VoiceMessageContent
import kotlinx.coroutines.flow.MutableStateFlow
import app.im.model.Message2
import androidx.compose.foundation.shape.CircleShape
import app.resources.state.CommonUtils

/**
 * Vertical padding used by both CenterMessageItem and DirectionalMessageItem, so centered and
 * side-aligned rows keep the same spacing.
 */
val TilePadding = 10.dp

/**
 * The type is nullable, so a provider may pass null when no user is known. Reading this local with
 * no provider at all hits the error default and throws.
 */
val LocalUserInfo =
    compositionLocalOf<UserInfo?> { error("You must provide LocalUserInfo, default use UserInfo not this") }

val LocalOnResendClick =
    compositionLocalOf<(() -> Unit)?> { error("You must provide onResendClick, default use LocalOnResendClick not this") }

val LocalOnAvatarClick =
    compositionLocalOf<(() -> Unit)?> { error("You must provide LocalOnAvatarClick, default use LocalOnAvatarClick not this") }

/**
 * Holds the flag behind the message's long-press menu. MessageListTile provides the same flow that
 * its LocalOnLongClick lambda sets to true.
 */
val LocalMenuShowState =
    compositionLocalOf<MutableStateFlow<Boolean>?> { error("You must provide LocalMenuShowState, default use LocalMenuShowState not this") }

val LocalOnLongClick =
    compositionLocalOf<(() -> Unit)?> { error("You must provide LocalOnLongClick, default use LocalOnLongClick not this") }

/**
 * MessageListTile does not provide this local, so CustomMessageContentItem reads it from an
 * enclosing provider.
 */
val LocalGiftClick: ProvidableCompositionLocal<((GiftInfo) -> Unit)?> = compositionLocalOf {
    error("You must provide GiftClick receiverId, default use LocalGiftClick not this")
}

val LocalOnTranslateClick: ProvidableCompositionLocal<((String) -> Unit)?> = compositionLocalOf {
    error("You must provide TranslateClick content, default use LocalOnTranslateClick not this")
}

/**
 * Receives the whole QA list message, the tapped item and a Boolean, in that order, as
 * CustomMessageContentItemQA calls it.
 */
val LocalOnQAItemClick: ProvidableCompositionLocal<((QAListMessageContent, QAListMessageContent.QAMessageContent, Boolean) -> Unit)?> =
    compositionLocalOf {
        error("You must provide LocalOnQAItemClick, default use LocalOnQAItemClick not this")
    }

val LocalOnHangUpItemClick: ProvidableCompositionLocal<(() -> Unit)?> = compositionLocalOf {
    error("You must provide LocalOnHangUpItemClick, default use LocalOnHangUpItemClick not this")
}

val LocalOnCallTipsClick: ProvidableCompositionLocal<(() -> Unit)?> = compositionLocalOf {
    error("You must provide LocalOnCallTipsClick, default use LocalOnCallTipsClick not this")
}

/**
 * Entry point for one list item. Unlike the other renderers, it takes the callbacks as parameters
 * instead of reading them from composition locals.
 */
@Composable
fun MessageListTile(
    message: Message2,
    userInfo: UserInfo?,
    onResendClick: (() -> Unit)?,
    onAvatarClick: (() -> Unit)?,
    onTranslateClick: ((String) -> Unit)?,
    onQAItemClick: ((QAListMessageContent, QAListMessageContent.QAMessageContent, Boolean) -> Unit)?,
    onHangUpItemClick: (() -> Unit)?,
    onCallTipsClick: (() -> Unit)?
) {
    // A long press sets this flow to true through LocalOnLongClick. Because the same flow is also
    // provided as LocalMenuShowState, the code that reads it sees the long press.
    val menuShowState = CommonUtils.createStateFlow(false)
    // Provides nine of the ten locals declared above. LocalGiftClick is the one not provided here.
    CompositionLocalProvider(
        LocalUserInfo provides userInfo,
        LocalOnResendClick provides onResendClick,
        LocalOnAvatarClick provides onAvatarClick,
        LocalOnLongClick provides { menuShowState.value = true },
        LocalOnTranslateClick provides onTranslateClick,
        LocalMenuShowState provides menuShowState,
        LocalOnQAItemClick provides onQAItemClick,
        LocalOnHangUpItemClick provides onHangUpItemClick,
        LocalOnCallTipsClick provides onCallTipsClick,
    ) {
        // Copied into a local val so that the `is` checks below can smart-cast it; Kotlin allows
        // that for a local val but not for a property read through another object.
        val msgContent = message.msgContent
        // When the content is neither an ImMessage nor an ImMapMessage, nothing is composed, so
        // the row takes no space in the list.
        when (msgContent) {
            is ImMessage -> {
                GeneralMessageContentItem(message, msgContent)
            }

            is ImMapMessage -> {
                CustomMessageContentItem(message, msgContent)
            }

            else -> {
                // do nothing
            }
        }
    }
}

/**
 * Renders content of type ImMessage. Only the text branch passes translateContent, so only text
 * rows can show the translate chip.
 */
@Composable
fun GeneralMessageContentItem(
    message: Message2,
    msgContent: ImMessage
) {
    val userInfo = LocalUserInfo.current
    val onResendClick = LocalOnResendClick.current
    val onTranslateClick = LocalOnTranslateClick.current

    when (msgContent) {
        is TextMessageContent -> {
            DirectionalMessageItem(
                message,
                userInfo,
                onResendClick = onResendClick,
                translateContent = {
                    onTranslateClick?.invoke(msgContent.text)
                }
            ) {
                GeneralMessageContentItemText(message, userInfo, msgContent)
            }
        }

        is ImageMessageContent -> {
            DirectionalMessageItem(message, userInfo, onResendClick = onResendClick) {
                GeneralMessageContentItemImage(msgContent)
            }
        }

        is VideoMessageContent -> {
            DirectionalMessageItem(message, userInfo, onResendClick = onResendClick) {
                GeneralMessageContentItemVideo(msgContent)
            }
        }

        is HQVoiceMessageContent, is VoiceMessageContent -> {
            DirectionalMessageItem(
                message,
                userInfo,
                onResendClick = onResendClick
            ) {
                // Both voice types share this branch. Only message and userInfo are passed, not
                // the content object.
                GeneralMessageContentItemVoice(message, userInfo)
            }
        }

        // A hang-up notice is an ImEvent (an ImMessage), so it arrives here, not as a map message.
        is HangUpMessageContent -> {
            // No onResendClick is passed, so a hang-up row never shows the send-status chip.
            DirectionalMessageItem(message, userInfo) {
                CustomMessageContentItemHangUp(message, userInfo, msgContent, LocalOnHangUpItemClick.current)
            }
        }

        is NoopMessage -> {
            DirectionalMessageItem(
                message, userInfo, onResendClick = onResendClick
            ) {
                GeneralMessageContentItemNoop(message, userInfo)
            }
        }

        else -> {
            // do nothing
        }
    }
}

/**
 * Renders content of type ImMapMessage. Gift, activity and share-room content is side-aligned with
 * an avatar. String-map and QA content is centered without one.
 */
@Composable
fun CustomMessageContentItem(
    message: Message2,
    msgContent: ImMapMessage
) {
    val userInfo = LocalUserInfo.current
    val onResendClick = LocalOnResendClick.current
    // This read throws unless some ancestor provides LocalGiftClick.
    val onGiftClick = LocalGiftClick.current
    val onQAItemClick = LocalOnQAItemClick.current
    val onHangUpItemClick = LocalOnHangUpItemClick.current

    when (msgContent) {
        is GiftMessageContent -> {
            DirectionalMessageItem(message, userInfo, onResendClick = onResendClick) {
                CustomMessageContentItemGift(message, msgContent, onGiftClick)
            }
        }
        is ActivityMapMessage -> {
            // Passes no resend callback, so activity rows show no send-status chip.
            DirectionalMessageItem(message, userInfo) {
                CustomMessageContentItemActivity(message, msgContent)
            }
        }
        is StringMapMessage -> {
            CenterMessageItem {
                CustomMessageContentItemStringMap(msgContent)
            }
        }
        is QAListMessageContent -> {
            CenterMessageItem {
                CustomMessageContentItemQA(msgContent, onQAItemClick)
            }
        }
        is ShareRoomMessageContent -> {
            DirectionalMessageItem(message, userInfo, onResendClick = onResendClick) {
                CustomMessageContentItemShareRoom(message, userInfo, msgContent)
            }
        }

        else -> {
            // unknown custom message
        }

    }

}

/**
 * Pads only vertically and adds no avatar or status chips. Any horizontal inset must come from the
 * content itself.
 */
@Composable
fun CenterMessageItem(shippingContent: @Composable () -> Unit) {
    val modifier = Modifier
        .padding(vertical = TilePadding)
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        shippingContent()
    }
}

/**
 * Lays out the avatar, then the content, then the optional chips in a Row. The side each item
 * lands on depends on the layoutDirection computed below.
 */
@Composable
fun DirectionalMessageItem(
    message: Message2,
    userInfo: UserInfo?,
    onResendClick: (() -> Unit)? = null,
    translateContent: (() -> Unit)? = null,
    coreContent: @Composable () -> Unit
) {
    val defaultOnAvatarClick = LocalOnAvatarClick.current
    val currentLayoutDirection = LocalLayoutDirection.current
    // sent messages are laid out from the opposite side of received ones
    val layoutDirection: LayoutDirection =
        when (currentLayoutDirection) {
            // Example: with the app in Ltr, a sent message gets an Rtl row, so the avatar sits at
            // the right edge with the bubble to its left. A received message keeps Ltr, with the
            // avatar on the left.
            LayoutDirection.Ltr -> {
                if (CommonUtils.isSentMessage(message)) LayoutDirection.Rtl else LayoutDirection.Ltr
            }

            // Example: with the app in Rtl, a received message stays Rtl with the avatar on the
            // right, and a sent message switches to Ltr.
            LayoutDirection.Rtl -> {
                if (!CommonUtils.isSentMessage(message)) LayoutDirection.Rtl else LayoutDirection.Ltr
            }
        }
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = TilePadding),
            verticalAlignment = Alignment.Top
        ) {

            // Messages whose senderUid is a system or assistant account get no avatar and no
            // spacer, so their content starts at the row's edge.
            if (!(UserIdChecker.isSystemAccountId(message.senderUid) || UserIdChecker.isAssistantAccountId(
                    message.senderUid
                ))
            ) {
                UserOutfit(
                    userInfo,
                    size = 40f,
                    modifier = Modifier.clickableItem(onClick = defaultOnAvatarClick ?: {})
                )
                horizontalSpacer(8)
            }
            // The weight of 1 lets this inner row take the space left after the avatar, which
            // pushes the chips right beside the content.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // the content itself keeps the surrounding layout direction
                CompositionLocalProvider(LocalLayoutDirection provides currentLayoutDirection) {
                    coreContent()
                }

                // MsgSendStatusChip returns early for messages that are not sent, so this spacer
                // can be composed even when no chip follows it.
                if (onResendClick != null) {
                    horizontalSpacer(10)
                    MsgSendStatusChip(message, onResendClick)
                }
                if (translateContent != null) {
                    // This check uses userInfo.imUid, not message.senderUid. A row with null
                    // userInfo never shows the translate chip.
                    if (userInfo != null && (!UserIdChecker.isSystemAccountId(userInfo.imUid) && !UserIdChecker.isAssistantAccountId(
                            userInfo.imUid
                        ))
                    ) {
                        horizontalSpacer(6)
                        Box(
                            modifier = Modifier
                                .align(Alignment.Bottom)
                                .fillMaxWidth()
                        ) {
                            MsgTranslateChip(message, userInfo, translateContent)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Composed only for sent messages and sized at 20dp. The shown icon is chosen from the ordinal of
 * message.sentStatus.
 */
@Composable
fun MsgSendStatusChip(message: Message2, onResendClick: () -> Unit) {
    if (!CommonUtils.isSentMessage(message)) return
    val modifier = Modifier.size(20.dp)
    // branches follow the declaration order of the send status enum
    when (message.sentStatus.ordinal) {
        0 -> {
            SimpleLoadingIndicator()
        }

        // Ordinal 2 shows a retry icon that calls onResendClick when tapped. It is the only
        // clickable status here.
        2 -> {
            val drawable = imageVectorResource(R.drawable.ic_retry)
            val tintColor = LocalAppColors.current.iconTint
            Icon(
                imageVector = drawable,
                contentDescription = null,
                modifier = modifier.clickableItem(onClick = onResendClick),
                tint = tintColor
            )
        }

        1 -> {
            // Ordinal 1 shows a retry image only when the message's expansion map has the
            // local_mark_send_failed key. This image is not clickable. A null expansion compares
            // as false, so nothing is drawn.
            if (message.expansion?.containsKey("local_mark_send_failed") == true) {
                val drawable = imagePainterResource(R.drawable.icon_retry)
                Image(
                    painter = drawable,
                    contentDescription = null,
                    modifier = modifier,
                )
            }
        }

        else -> {
            // do nothing
        }
    }
}

/**
 * Shows a translate button only for messages that were not sent by the user, after working out a
 * translation status for the message.
 */
@Composable
fun MsgTranslateChip(message: Message2, userInfo: UserInfo?, onClick: () -> Unit) {
    if (CommonUtils.isSentMessage(message)) {
        return
    }
    val commonRepoE2EKey = UserIdChecker.getCommonRepoValue()

    val ownerKey = userInfo?.country?.lan
    // If the value from getCommonRepoValue equals the user's country lan, the status is TRANSLATED
    // without asking the content. Two nulls also count as equal here. Otherwise non-text content,
    // or text content returning null, falls back to TRANSLATE_NOT_SUPPORT.
    val status = if (commonRepoE2EKey == ownerKey) IMMsgTranslatedStatus.TRANSLATED else {
        (message.msgContent as? TextMessageContent)?.getTranslateStatus(commonRepoE2EKey)
            ?: IMMsgTranslatedStatus.TRANSLATE_NOT_SUPPORT
    }
    // branches follow the declaration order of IMMsgTranslatedStatus
    when (status.ordinal) {
        // Ordinals 1, 4 and 5 show a 24dp tappable translate icon that runs onClick. Ordinal 2
        // shows a loading indicator instead, and every other ordinal shows nothing.
        1, 4, 5 -> {
            val drawable = imageVectorResource(R.drawable.ic_translate)
            val tintColor = LocalAppColors.current.iconTint
            Icon(
                imageVector = drawable,
                contentDescription = "translate btn",
                modifier = Modifier.size(24.dp).clickableItem(onClick = onClick).clip(CircleShape),
                tint = tintColor
            )
        }

        2 -> {
            SimpleLoadingIndicator()
        }

        else -> {
            // do nothing
        }
    }
}
