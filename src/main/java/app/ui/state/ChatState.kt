/*
 * Immutable chat input state with a default for every field.
 */
package app.ui.state

import app.im.message.FreeChatInfo

data class ChatState(
    val content: String = "",
    val diceDigit: Int? = null,
    val diceEnabled: Boolean = true,
    val diceAnimVisible: Boolean = false,
    val chatPrice: Int? = null,
    val freeChatInfo: FreeChatInfo = FreeChatInfo(0)
) {
    /**
     * Trims first, so whitespace-only content such as "  " counts as empty.
     */
    val isContentNotEmpty: Boolean
        get() = content.trim().isNotEmpty()
}
