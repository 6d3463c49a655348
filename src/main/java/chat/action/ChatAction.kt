/*
 * Declares the closed set of actions a chat screen sends through UiAction. Because the class is
 * sealed, a when over ChatAction can be exhaustive without an else branch, so a new subclass makes
 * every such handler list it.
 */
package chat.action

import androidx.fragment.app.FragmentManager

import app.im.model.Message2

import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.data.VideoInfo
import com.next.base.im.core.model.ConversationType
import com.next.base.ui.framework.UiAction
import com.next.data.model.im.QAScene
import com.next.data.model.user.UserInfo
import com.next.feature.chat.TypingMessageType

sealed class ChatAction : UiAction() {

    /**
     * Actions carrying no data are singletons, so each is one shared instance that compares by
     * identity.
     */
    object BackAction : ChatAction()

    /**
     * Plain classes like this one compare by reference, so two instances with the same fields are
     * not equal.
     */
    class ConversationOpen(
        val conversationId: String,
        val conversationType: ConversationType,
        val userInfo: UserInfo,
        val text: String,
        val qaScene: QAScene
    ) : ChatAction()

    object RefreshAction : ChatAction()

    object RetryAction : ChatAction()

    object DismissAction : ChatAction()

    object ClearAction : ChatAction()

    /**
     * As a data class this compares by content, so two clicks on the same suggestion are equal.
     */
    data class OnSuggestClick(val content: String) : ChatAction()

    /**
     * qaId, qaScene and page may each be null; qaScene is an Int here, whereas ConversationOpen
     * carries a QAScene.
     */
    data class QAItemClick(
        val content: String,
        val qaId: Long?,
        val qaScene: Int?,
        val page: String?
    ) : ChatAction()

    class ItemIndexAction(
        val index: Int
    ): ChatAction()

    object HideAction : ChatAction()

    class MessageClick(val message: Message2) : ChatAction()

    class TextChanged(val text: String) : ChatAction()

    class PictureSelected(val pictureInfo: PictureInfo) : ChatAction()

    class TypingChanged(val messageType: TypingMessageType) : ChatAction()

    class VideoSelected(val videoInfo: VideoInfo) : ChatAction()

    class FragmentManagerReady(
        val fragmentManager: FragmentManager
    ) : ChatAction()

    class ExpandedChanged(
        val expanded: Boolean
    ) : ChatAction()

    data class SwitchExpandedState(
        val state: Boolean
    ) : ChatAction()

    class ReplyMessage(
      val message: Message2, val senderId: String, val content: String
  ) : ChatAction()

  class ContentChanged(val content: String):ChatAction()

}
