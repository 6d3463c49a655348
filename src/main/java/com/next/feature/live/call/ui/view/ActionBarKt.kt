/*
 * Draws the call screen's row of round action buttons and passes taps to callbacks supplied by the
 * caller. ActionBar reads ActionBarConf to decide which buttons appear, and it places them left to
 * right in a fixed order. For mute and camera it collects MediaCallInvitationManager flows as
 * Compose state, so those icons recompose whenever the flows emit. ClickIcon draws every button
 * and chooses the icon, fill, outline and size from its enabled and highlightMove flags.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.customClickable
import com.next.base.ui.compose.vectorRes
import com.next.feature.live.call.internal.CameraType
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.lovey.R

@Composable
internal fun ActionBar(
    modifier: Modifier = Modifier,
    config: ActionBarConf = ActionBarConf(),
    onMute: (Boolean) -> Unit = {},
    onCamera: () -> Unit = {},
    onSwitchCamera: () -> Unit = {},
    onHangUp: () -> Unit = {},
    onGift: () -> Unit = {},
    onBeauty: () -> Unit = {}
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Mute is the only button that passes its callback straight through, so onMute receives
        // the negated enabled value. The other buttons wrap their callbacks in lambdas that drop
        // that Boolean.
        if (config.showMute) {
            val muteEnabled by MediaCallInvitationManager.cameraEnabled.collectAsState()
            ClickIcon(
                enabled = muteEnabled,
                icon1 = vectorRes(R.drawable.icon_mic_block),
                icon2 = vectorRes(R.drawable.icon_mic_open),
                iconSize = DpSize(30.dp, 30.dp),
                onClick = onMute
            )
        }
        if (config.showCamera) {
            // The camera icon shows as on for any cameraType other than NONE.
            val cameraType by MediaCallInvitationManager.cameraType.collectAsState()
            ClickIcon(
                enabled = cameraType != CameraType.NONE,
                icon1 = vectorRes(R.drawable.icon_camera_block),
                icon2 = vectorRes(R.drawable.icon_camera_open),
                iconSize = DpSize(30.dp, 30.dp),
                onClick = { onCamera() }
            )
        }
        if (config.showSwitchCamera) {
            ClickIcon(
                enabled = true,
                icon1 = vectorRes(R.drawable.icon_camera_front_back),
                icon2 = vectorRes(R.drawable.icon_camera_front_back),
                iconSize = DpSize(30.dp, 30.dp),
                onClick = { onSwitchCamera() }
            )
        }
        // With highlightMove false, hang-up gets a transparent fill and no outline. Its icon also
        // fills the whole 56dp circle instead of 30dp.
        if (config.showHangUp) {
            ClickIcon(
                enabled = true,
                icon1 = vectorRes(R.drawable.icon_hang_up),
                icon2 = vectorRes(R.drawable.icon_hang_up),
                highlightMove = false,
                onClick = { onHangUp() }
            )
        }
        if (config.showBeauty) {
            ClickIcon(
                enabled = true,
                icon1 = vectorRes(R.drawable.icon_beauty),
                icon2 = vectorRes(R.drawable.icon_beauty),
                iconSize = DpSize(30.dp, 30.dp),
                highlightMove = true,
                onClick = { onBeauty() }
            )
        }

        if (config.showGift) {
            ClickIcon(
                enabled = true,
                icon1 = vectorRes(R.drawable.ic_gift),
                icon2 = vectorRes(R.drawable.ic_gift),
                iconSize = DpSize(30.dp, 30.dp),
                highlightMove = true,
                onClick = { onGift() }
            )
        }
    }
}

/**
 * Draws a fixed 56dp circular button. It shows icon2 while enabled and icon1 otherwise, so callers
 * pass the off-state icon first.
 */
@Composable
fun ClickIcon(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    icon1: ImageVector,
    icon2: ImageVector,
    iconSize: DpSize? = null,
    highlightMove: Boolean = true,
    onClick: ((Boolean) -> Unit)? = null
) {
    // A click reports the toggled state
    var clickModifier = modifier.size(56.dp).customClickable { onClick?.invoke(!enabled) }
    // Only highlighted buttons in the off state get an outline. For example, a blocked mic sits on
    // a white fill with a 1dp white_30 ring.
    if (highlightMove && !enabled) {
        clickModifier = clickModifier.border(1.dp, colorRes(R.color.color_white_30), CircleShape)
    }
    // For highlighted buttons the fill flips with state: white_100 when off and black_30 when on.
    // Non-highlighted buttons stay transparent in both states.
    val background = if (highlightMove) {
        colorRes(if (!enabled) R.color.color_white_100 else R.color.color_black_30)
    } else {
        Color.Transparent
    }
    // The fill is painted with CircleShape before the clip, so both the background and the icon
    // stay inside the circle.
    Box(modifier = clickModifier.background(background, CircleShape).clip(CircleShape)) {
        val iconModifier = Modifier.align(Alignment.Center)
        Image(
            imageVector = if (enabled) icon2 else icon1,
            contentDescription = "icon",
            modifier = if (highlightMove) {
                // Without an explicit iconSize, the icon is 20dp wide and capped at 30dp tall. All
                // the bar's highlighted buttons pass 30dp by 30dp instead.
                if (iconSize != null) iconModifier.size(iconSize)
                else iconModifier.width(20.dp).heightIn(max = 30.dp)
            } else {
                iconModifier.size(56.dp)
            }
        )
    }
}
