package com.next.feature.main

import com.next.base.ui.framework.UiMarker

/**
 * Messages the main screen hands its tabs.
 */
sealed class MainMessage : UiMarker() {
    /** The channel list changed; the channel tab passes it to its view model. */
    data class ChannelUpdate(val payload: Any?, val extra: Any?) : MainMessage()
}
