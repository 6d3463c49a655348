// Missing class, written from VideoChatViewModel.sendDiceDigit: builds the rich text of a dice roll, "rich:#{tag:dice_N}" (the tag the chat's text view draws as the dice image).
package com.next.feature.live.call.viewmodel

import com.next.base.ui.util.richtext.RichTextBuffer

class RichTextBuilder {
    val content: StringBuilder = RichTextBuffer().builder

    fun appendDice(digit: Int) {
        content.append("#{tag:dice_").append(digit).append('}')
    }
}
