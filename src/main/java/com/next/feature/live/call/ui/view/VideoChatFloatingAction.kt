package com.next.feature.live.call.ui.view

import app.im.model.Message2

// -----------------------------
//  Callback
// -----------------------------
internal data class VideoChatFloatingAction(
    val onSend: () -> Unit,
    val onRandomDice: () -> Unit,
    val onContentChange: (String) -> Unit,
    val onTranslate: (Message2, String, String) -> Unit,
    val onDiceAnimFinish: () -> Unit,
    val onMsgBarShow: (Boolean) -> Unit,
)
