package chat.action

import com.next.base.ui.framework.Placeholder
import com.next.feature.chat.viewmodel.ConversationInfo

/**
 * What a conversation list asks of ConversationListViewModel.
 */
sealed class ViewIntent : Placeholder() {
    object Refresh : ViewIntent()

    object Load : ViewIntent()

    object Fetch : ViewIntent()

    object Update : ViewIntent()

    object Item : ViewIntent()

    object Other : ViewIntent()

    /** A listed conversation changed; the list keeps its entry. */
    data class ConversationItemUpdated(val item: ConversationInfo) : ViewIntent()

    /** The user deleted a listed conversation; it leaves the IM store and the list. */
    data class DeleteConversation(val item: ConversationInfo) : ViewIntent()
}
