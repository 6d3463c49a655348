// Missing class, written from VideoChatViewModel: the one-off effects the in-call chat posts to its screen.
package com.next.feature.live.call.viewmodel

import com.next.base.ui.framework.UiMarker

sealed class VideoChatEffect : UiMarker() {
    /** A text was not sent: no VIP, no free chat and the balance is below the chat price. */
    object InsufficientBalance : VideoChatEffect()
}
