// Missing members, written from VideoChatMessageView's reads of the chat state: the dice digit drives the dice animation.
package com.next.feature.live.call.ui.view

import com.next.feature.live.call.viewmodel.VideoChatState

/** A rolled digit waiting to be sent shows the dice animation. */
internal val VideoChatState.showDice: Boolean get() = diceDigit != null

internal val VideoChatState.diceValue: Int get() = diceDigit ?: 1

/** No new roll while one is still showing. */
internal val VideoChatState.diceEnabled: Boolean get() = diceDigit == null

internal fun VideoChatState.canSend(): Boolean = inputText.isNotBlank()
