/*
 * No-op callback shaped like the onAction handlers: message, payload and requestId. It is the
 * fourth preview action.
 */
package com.next.feature.live.call.ui.view

import message.ChatMessage

internal object PreviewLambda5 : (message: ChatMessage, payload: String, requestId: String) -> Unit {
    override fun invoke(message: ChatMessage, payload: String, requestId: String) {}
}
