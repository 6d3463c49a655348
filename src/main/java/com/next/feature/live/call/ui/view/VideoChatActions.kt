// Missing class, written from VideoChatFloatingView and PreviewContent's five action slots: the in-call chat panel's callbacks (no-ops by default; VideoCallActivity hands its click classes).
package com.next.feature.live.call.ui.view

import app.im.model.Message2 as ChatMessage

class VideoChatActions(
    val onSendClick: () -> Unit = {},
    val onDiceClick: () -> Unit = {},
    val onInputChange: (String) -> Unit = {},
    val onElementClick: (ChatMessage, String, String) -> Unit = { _, _, _ -> },
    val onDiceFinished: () -> Unit = {},
)
