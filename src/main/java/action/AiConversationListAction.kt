// Missing class, written from its callers (AiConversationListFragment, AiConversationListViewModel): the AI conversation list screen's actions.
package action

import com.next.base.ui.framework.UiAction
import com.next.feature.chat.viewmodel.ConversationInfo

sealed class AiConversationListAction : UiAction() {
    object Refresh : AiConversationListAction()
    object LoadMore : AiConversationListAction()
    object Visible : AiConversationListAction()
    object CheckClone : AiConversationListAction()
    class Delete(val item: ConversationInfo) : AiConversationListAction()
}
