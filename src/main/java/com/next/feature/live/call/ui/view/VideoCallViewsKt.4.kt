package com.next.feature.live.call.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable as foundationClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.z0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.clickable
import com.next.base.ui.compose.dpHeightSpacer
import com.next.base.ui.compose.dpSpacer
import com.next.base.ui.compose.resourceColor
import com.next.base.ui.compose.resourcePainter
import com.next.base.ui.compose.resourceString
import com.next.base.ui.compose.resourceVector
import com.next.base.ui.compose.weightSpacer
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.design.compose.EnableMode
import com.next.feature.design.compose.PrimaryGradientButton
import com.next.feature.design.compose.UserAvatarWithOutfit
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.live.call.internal.CameraType
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.lovey.R

/**
 * Top bar of a video call: the peer's avatar and name, an optional close button, minimize plus
 * either a switch-camera or a "more" icon, a call timer, and a popup menu of toggles.
 */
@Composable
fun VideoCallTopBar(
    modifier: Modifier = Modifier,
    card: MatchedCard,
    isConnecting: Boolean,
    showCameraToggle: Boolean,
    onClose: () -> Unit = {},
    onSwitchCamera: () -> Unit = {},
    onMinimize: () -> Unit = {},
    onCameraToggle: () -> Unit = {},
    onBeauty: () -> Unit = {},
    onMicToggle: (Boolean) -> Unit = {},
    onMirror: () -> Unit = {},
) {
    Column(modifier = modifier) {
        // Remembered across recompositions. Only the "more" icon sets it true, and dismissing the
        // popup resets it.
        var showMenu by remember { mutableStateOf(false) }

        // Rebuilt on every recomposition, so each entry's checked value comes from the current mic
        // and camera state when the popup draws.
        val popupActions = mutableListOf(
            TopBarAction(
                iconOn = R.drawable.icon_mirror,
                iconOff = R.drawable.icon_mirror,
                textOn = R.string.live_room_mirror,
                textOff = R.string.live_room_mirror,
                checked = false,
                onClick = { onMirror() }),
            TopBarAction(
                iconOn = R.drawable.icon_micro_on,
                iconOff = R.drawable.icon_micro_off,
                textOn = R.string.live_room_micro_on,
                textOff = R.string.live_room_micro_off,
                checked = MediaCallInvitationManager.micEnabled.collectAsState().value,
                onClick = onMicToggle),
        )
        if (BusinessUtils.supportsBeauty()) {
            // Inserted at index 0 so beauty is listed first. The final order is beauty, mirror,
            // mic, then camera.
            popupActions.add(0, TopBarAction(
                iconOn = R.drawable.icon_beauty_black,
                iconOff = R.drawable.icon_beauty_black,
                textOn = R.string.me_beauty,
                textOff = R.string.me_beauty,
                checked = false,
                onClick = { onBeauty() }))
        }
        // The camera entry is appended last, and only when the caller allows it. It counts as on
        // for any camera type other than NONE.
        if (showCameraToggle) {
            val isCameraOpen = MediaCallInvitationManager.cameraType.collectAsState().value != CameraType.NONE

            popupActions.add(
                TopBarAction(
                    iconOn = R.drawable.icon_camera_on,
                    iconOff = R.drawable.icon_camera_off,
                    textOn = R.string.live_room_camera_on,
                    textOff = R.string.live_room_camera_off,
                    checked = isCameraOpen,
                    onClick = { onCameraToggle() })
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            UserAvatarWithOutfit(card.outfit(), 44.dp, false)
            dpSpacer(12.dp)
            // Capped at 70dp so a long name is ellipsized instead of pushing the trailing icons
            // off the row.
            Text(
                text = card.user.name,
                modifier = Modifier.widthIn(max = 70.dp),
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = R.color.white.resourceColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(400),
                ),
            )
            dpSpacer(12.dp)
            // The close button is hidden while connecting. Its empty content lambda leaves only
            // the styled button.
            if (!isConnecting) {
                PrimaryGradientButton.LiveButton(
                    onClick = onClose,
                    enableMode = EnableMode.Purple,
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 3.dp),
                    borderWidth = 1.5.dp,
                    height = 30.dp,
                    minWidth = 85.dp,
                ) {}
            }
            weightSpacer(1f)
            // In the more-menu layout, switching camera is not offered in this row or in the
            // popup. The other layout shows it directly but has no menu, so showMenu never becomes
            // true there.
            if (BusinessUtils.useMoreMenu()) {
                Image(
                    resourceVector(R.drawable.icon_mini_white),
                    "",
                    modifier = Modifier
                        .size(24.dp, 24.dp)
                        .clickable(onClick = onMinimize)
                )
                dpSpacer(16.dp)
                Image(
                    resourceVector(R.drawable.icon_more),
                    "",
                    modifier = Modifier
                        .size(24.dp, 24.dp)
                        .clickable(onClick = { showMenu = true })
                )
            } else {
                Image(
                    resourceVector(R.drawable.icon_switch_camera_white),
                    "",
                    modifier = Modifier
                        .size(24.dp, 24.dp)
                        .clickable(onClick = onSwitchCamera)
                )
                dpSpacer(16.dp)
                Image(
                    resourceVector(R.drawable.icon_mini_white),
                    "",
                    modifier = Modifier
                        .size(24.dp, 24.dp)
                        .clickable(onClick = onMinimize)
                )
            }
        }
        dpHeightSpacer(10.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Row(
                modifier = Modifier
                    .size(120.dp, 40.dp)
                    .background(
                        color = R.color.color_black_30.resourceColor,
                        shape = RoundedCornerShape(28.dp)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = resourcePainter(R.drawable.icon_video_call_into),
                    contentDescription = null,
                )
                dpSpacer(4.dp)
                val callDuration = MediaCallInvitationManager.callDuration
                // A zero or negative duration shows the fixed "00:00" text instead of formatting
                // the value.
                val durationText = if (callDuration.collectAsState().value > 0L) {
                    z0_2.o(callDuration.collectAsState().value, 2)
                } else {
                    "00:00"
                }
                Text(
                    text = durationText,
                    color = R.color.color_white_100.resourceColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                )
            }
            weightSpacer(1f)
            // The popup lives in the second row and aligns to its top end, below the icons.
            // Tapping outside dismisses it.
            if (showMenu) {
                Popup(
                    alignment = Alignment.TopEnd,
                    onDismissRequest = { showMenu = false },
                ) {
                    Column(
                        modifier = Modifier
                            .width(200.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(R.color.color_white_100.resourceColor)
                    ) {
                        // Each row passes the opposite of its current checked state. Only the mic
                        // callback reads it, as the requested new state. Mirror and beauty are
                        // always unchecked, so they always receive true and ignore it.
                        popupActions.forEach { action ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(45.dp)
                                    .foundationClickable(onClick = { action.onClick(!action.checked) })
                                    .padding(horizontal = 8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Mirror and beauty use the same icon and text for both states, so
                                // only the mic and camera rows change with checked.
                                Image(
                                    resourceVector(
                                        if (action.checked) action.iconOn else action.iconOff
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp),
                                )
                                dpSpacer(8.dp)
                                AutoResizedText(
                                    text = resourceString(if (action.checked) action.textOn else action.textOff),
                                    modifier = Modifier.weight(1f),
                                    color = R.color.color_black_100.resourceColor,
                                    fontSize = 14.sp,
                                    textAlign = TextAlign.Start,
                                    fontWeight = FontWeight(400),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
