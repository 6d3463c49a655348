// Written from its caller (TopBarComponent.leaveChat): tells the conversation list that the chat with this user was left.
package chatevent

data class ConversationClosedEvent(val uid: Long, val imAccount: String)
