package chatstate

import com.next.base.ui.framework.UiMarker
import com.next.feature.chat.ChargeNotEnoughType

/**
 * What ChattingViewModel posts to the chat screen.
 */
sealed class ChatAction : UiMarker() {

    object ShowLoading : ChatAction()

    object HideLoading : ChatAction()

    /** The AI-chat guide is running: show its first step. */
    object ShowAiChatGuide : ChatAction()

    /** Show the guide instead of reply suggestions. */
    object ShowGuide : ChatAction()

    /** A send went through, so the pending first-message tip goes away. */
    object CancelPending : ChatAction()

    /** The balance cannot pay for this: offer the top-up. */
    data class ShowChargeDialog(val type: ChargeNotEnoughType) : ChatAction()

    object ShowReportSuccess : ChatAction()

    /** Whether blocking or unblocking the peer succeeded. */
    data class BlockChanged(val success: Boolean) : ChatAction()

    /** Open the intimacy gift panel for the peer. */
    object OpenIntimacyGift : ChatAction()

    /** The peer blocked this user ([isBlackedByOther]): the chat is left. */
    data class BlackedState(val isBlackedByOther: Boolean) : ChatAction()

    /** The peer's account was deactivated: the chat is left. */
    object DeletedState : ChatAction()
}
