package channelintent

import com.next.base.ui.framework.Placeholder

/**
 * What the channel tab hands its view model when the main screen updates the channel list.
 */
sealed class ChannelAction : Placeholder() {
    data class Update(val payload: Any?, val extra: Any?) : ChannelAction()
}
