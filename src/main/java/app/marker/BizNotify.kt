/*
 * A Marker bundling optional call, block and hang-up events; videoCall, voiceCall and
 * highValueUserPush all share the VideoCallEvent type.
 */
package app.marker

import app.asset2.BeImBlockedEvent
import app.asset2.HangUpEvent
import app.asset2.VideoCallEvent

data class BizNotify(
    val videoCall: VideoCallEvent? = null,
    val voiceCall: VideoCallEvent? = null,
    val beImBlocked: BeImBlockedEvent? = null,
    val hangUp: HangUpEvent? = null,
    val highValueUserPush: VideoCallEvent? = null
) : Marker
