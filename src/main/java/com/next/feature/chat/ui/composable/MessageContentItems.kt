// The message bodies MessageListTile picks per content type, as the content lambdas beside them (GeneralMessage*, *MessageItem*.kt) draw them.
package com.next.feature.chat.ui.composable

import com.next.base.common.datetime.secondsToClockText
import androidx.compose.runtime.Composable
import app.im.message.ActivityMapMessage
import app.im.message.GiftMessageContent
import app.im.message.HangUpMessageContent
import app.im.message.ImageMessageContent
import app.im.message.QAListMessageContent
import app.im.message.StringMapMessage
import app.im.message.TextMessageContent
import app.im.message.VideoMessageContent
import app.im.model.Message2
import app.resources.state.CommonUtils
import com.next.base.ui.compose.formattedStringResource
import com.next.base.ui.compose.stringResource
import com.next.data.model.im.ShareRoomMessageContent
import com.next.data.model.revenue.GiftInfo
import com.next.data.model.user.UserInfo
import com.next.feature.chat.ext.UserIdChecker
import com.next.lovey.R

/**
 * The bubble is told whether this user sent the message, as CommonUtils.isSentMessage reports it.
 */
@Composable
fun GeneralMessageContentItemText(message: Message2, userInfo: UserInfo?, content: TextMessageContent) {
    // This MessageItemText call takes the sent flag and the content, while the voice and no-op
    // bodies use the form that takes a string and then the flag.
    MessageItemText(CommonUtils.isSentMessage(message), content)
}

@Composable
fun GeneralMessageContentItemImage(content: ImageMessageContent) {
    // LocalOnLongClick may hold null; an empty lambda is passed then, so the image still draws but
    // has no long-press action.
    MessageItemImage(content, LocalOnLongClick.current ?: {})
}

@Composable
fun GeneralMessageContentItemVideo(content: VideoMessageContent) {
    MessageItemVideo(content, LocalOnLongClick.current ?: {})
}

/** Voice messages are not played in the chat: they show the unsupported-type text. */
@Composable
fun GeneralMessageContentItemVoice(message: Message2, userInfo: UserInfo?) {
    MessageItemText(stringResource(R.string.msg_unsupported_type), CommonUtils.isSentMessage(message))
}

/**
 * Any content type without its own body draws the same unsupported-type bubble as voice.
 */
@Composable
fun GeneralMessageContentItemNoop(message: Message2, userInfo: UserInfo?) {
    MessageItemText(stringResource(R.string.msg_unsupported_type), CommonUtils.isSentMessage(message))
}

/** The first time a received gift is shown unread, it is marked read and onGiftClick fires. */
@Composable
fun CustomMessageContentItemGift(message: Message2, content: GiftMessageContent, onGiftClick: ((GiftInfo) -> Unit)?) {
    // The read flag is set on the message object during composition, before onGiftClick fires.
    // Later recompositions of the same message therefore skip this block, and a gift this user
    // sent never enters it.
    if (!message.receiveStatus.isRead && !CommonUtils.isSentMessage(message)) {
        message.receiveStatus.isRead = true
        val giftInfo = content.giftInfo
        // A null giftInfo still leaves the message marked read, so that message never fires
        // onGiftClick afterwards.
        if (giftInfo != null) onGiftClick?.invoke(giftInfo)
    }
    // After the first-show check, taps on the gift bubble go to onGiftClick, or to an empty lambda
    // when none is given.
    MessageItemGift(content, CommonUtils.isSentMessage(message), onGiftClick ?: {}, LocalOnLongClick.current ?: {})
}

/** An "alert" key in the expansion shows the alert card, else the activity card. */
@Composable
fun CustomMessageContentItemActivity(message: Message2, content: ActivityMapMessage) {
    // containsKey on a null expansion yields null, which == true turns into false. A message with
    // no expansion therefore shows the activity card.
    if (message.expansion?.containsKey("alert") == true) {
        MessageItemAlert(content)
    } else {
        // The card is told whether the sender is the system account. The long-press and call-tips
        // handlers fall back to empty lambdas when the locals hold null.
        MessageItemActivity(
            content,
            UserIdChecker.isSystemAccountId(message.senderUid),
            LocalOnLongClick.current ?: {},
            LocalOnCallTipsClick.current ?: {},
        )
    }
}

@Composable
fun CustomMessageContentItemStringMap(content: StringMapMessage) {
    MessageItemSystem(content)
}

@Composable
fun CustomMessageContentItemQA(
    content: QAListMessageContent,
    onQAItemClick: ((QAListMessageContent, QAListMessageContent.QAMessageContent, Boolean) -> Unit)?,
) {
    // The QA list always gets a three-argument handler, which is empty when onQAItemClick is null.
    MessageItemQAList(content, onQAItemClick ?: { _, _, _ -> })
}

@Composable
fun CustomMessageContentItemShareRoom(message: Message2, userInfo: UserInfo?, content: ShareRoomMessageContent) {
    MessageItemShareRoom(content, CommonUtils.isSentMessage(message))
}

/** A talk time of zero or less means the call never connected. */
@Composable
fun CustomMessageContentItemHangUp(message: Message2, userInfo: UserInfo?, content: HangUpMessageContent, onHangUp: (() -> Unit)?) {
    val talkTime = content.talkTime
    // Example: a talkTime of 0 or -5 shows the not-connected text. A talkTime of 125 is turned
    // into clock text by secondsToClockText and passed into msg_talk_time.
    val text = if (talkTime <= 0L) {
        stringResource(R.string.msg_talk_no_connected)
    } else {
        formattedStringResource(R.string.msg_talk_time, secondsToClockText(talkTime))
    }
    // onHangUp falls back to an empty lambda, so the bubble always gets a handler.
    MessageItemHangUp(text, CommonUtils.isSentMessage(message), onHangUp ?: {})
}
