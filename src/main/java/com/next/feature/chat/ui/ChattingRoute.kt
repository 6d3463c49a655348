package com.next.feature.chat.ui

/**
 * The "chatting" route that opens the chat with this target id. draftText travels as "emoji" (the
 * text to send or pre-fill), properties as "push_msg_bundle"; a null one is left out.
 */
fun String.buildChattingRoute(conversationType: Int, draftText: String? = null, properties: String? = null): String =
    ChattingNavigator.buildChattingRoute(this, conversationType, draftText, properties, 0)
