// Missing class, written from its callers: what the in-call chat (VideoCallActivity) asks of VideoChatViewModel;
// handleIntent runs each one.
package chatintent

import com.next.base.im.core.model.ConversationType
import com.next.base.ui.framework.Placeholder
import com.next.data.model.user.UserInfo
import app.im.model.Message2

/**
 * Sealed, so the view model's when can match each request without an else branch; the object cases
 * carry no data and are singletons.
 */
sealed class VideoChatIntent : Placeholder() {

    /**
     * conversationType defaults to PRIVATE, so callers pass it only for another type; userInfo may
     * be null.
     */
    class Init(
        val userInfo: UserInfo?,
        val targetId: String,
        val conversationType: ConversationType = ConversationType.PRIVATE,
    ) : VideoChatIntent()

    class SendText(val text: String, val roomId: String) : VideoChatIntent()

    /**
     * Carries the message, its text and uid, and a scene string, each passed through as given.
     */
    class Translate(val message: Message2, val text: String, val messageUid: String, val scene: String) : VideoChatIntent()

    object LoadMore : VideoChatIntent()

    class SendDice(val roomId: String) : VideoChatIntent()

    object RefreshProfile : VideoChatIntent()

    class GetFreeChatCount(val roomId: String) : VideoChatIntent()

    class SetVisible(val visible: Boolean) : VideoChatIntent()

    object ShowInput : VideoChatIntent()

    object HideInput : VideoChatIntent()
}
