/*
 * Declares the closed set of requests the chat screen can make. Requests without data are
 * singleton objects; the others are small classes carrying what the request needs, such as text to
 * send, a picked picture or video, or a message to translate or retry. Because the class is
 * sealed, a when over it can cover every case without an else branch.
 */
package chatintent

import app.im.model.Message2
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.data.VideoInfo
import com.next.base.im.core.model.ConversationType
import com.next.base.ui.framework.Placeholder
import com.next.data.model.im.QAScene
import com.next.data.model.user.UserInfo
import com.next.feature.chat.TypingMessageType

/**
 * What the chat screen asks of ChattingViewModel; handleIntent runs each one.
 */
sealed class ChatIntent : Placeholder() {

    /**
     * Carries the peer's id and conversation type, the peer's profile if it is already at hand
     * (null otherwise), an optional session id and the QA scene.
     */
    class ConversationOpen(
        val targetId: String,
        val conversationType: ConversationType,
        val targetUser: UserInfo?,
        val sessionId: String?,
        val qaScene: QAScene
    ) : ChatIntent()

    object SessionReady : ChatIntent()

    object LoadMoreMessages : ChatIntent()

    class TypingChanged(val typingType: TypingMessageType) : ChatIntent()

    /**
     * These are plain classes, not data classes, so two intents holding the same values are not
     * equal and each post is a separate instance.
     */
    class SendText(val text: String) : ChatIntent()

    class PictureSelected(val picture: PictureInfo) : ChatIntent()

    class VideoSelected(val video: VideoInfo) : ChatIntent()

    /**
     * fromType and toType are plain strings with no check here; their format is whatever the
     * handler expects.
     */
    class Translate(val message: Message2, val fromType: String, val toType: String) : ChatIntent()

    class SwitchProfileBar(val expanded: Boolean) : ChatIntent()

    class SetBlock(val block: Boolean) : ChatIntent()

    class ReportUser(val reason: Int) : ChatIntent()

    class MarkNewMatched(val time: Long) : ChatIntent()

    class InputChanged(val text: String) : ChatIntent()

    object AutoSendEmoji : ChatIntent()

    object LoadUserProfile : ChatIntent()

    class VerifyText(val text: String) : ChatIntent()

    object LoadFreeChatCount : ChatIntent()

    object FollowUser : ChatIntent()

    class ReplySuggestions(val content: String) : ChatIntent()

    object ClearReplySuggestions : ChatIntent()

    class RetryMessage(val message: Message2) : ChatIntent()

    class ShowPanel(val show: Boolean) : ChatIntent()

    object OpenGiftPanel : ChatIntent()

    /**
     * The target user may be null, so the handler must cope with having no profile.
     */
    class StartVideoCall(val targetUser: UserInfo?) : ChatIntent()

    class StartVoiceCall(val targetUser: UserInfo?) : ChatIntent()
}
