/*
 * Defines the closed set of chat-screen events as Placeholder subclasses; most carry the room or
 * target id they apply to, while Refresh and ClearChat are parameterless singletons.
 */
package app.ui.holder

import app.im.model.Message2
import com.next.base.im.core.model.ConversationType
import com.next.base.ui.framework.Placeholder
import com.next.data.model.user.UserInfo

sealed class ChatEvent : Placeholder() {
    data class ContentChange(val content: String) : ChatEvent()

    /**
     * conversationType defaults to PRIVATE, and targetUserInfo may be null.
     */
    data class Init(
        val targetId: String,
        val targetUserInfo: UserInfo?,
        val conversationType: ConversationType = ConversationType.PRIVATE,
    ) : ChatEvent()

    /**
     * msgId is nullable, unlike roomId.
     */
    data class Translate(
        val message: Message2,
        val text: String,
        val msgId: String?,
        val roomId: String
    ) : ChatEvent()

    data class SendText(val roomId: String) : ChatEvent()

    data class DiceAnimFinish(val roomId: String) : ChatEvent()

    object Refresh : ChatEvent()

    data class MsgBarShow(val show: Boolean) : ChatEvent()

    object  ClearChat:  ChatEvent()

}
