package chatsupport

import com.next.base.im.core.model.ConversationType

/** The conversation types that the conversation lists load: one-to-one chats and system notices. */
val SUPPORTED_CONVERSATION_TYPE_LIST: List<ConversationType> = listOf(ConversationType.PRIVATE, ConversationType.SYSTEM)
