/*
 * Draws the top area of a video call screen: a row with the other user's avatar, name and follow
 * button on one side and call actions on the other, with a call timer below it. TopBar collects
 * camera state from MediaCallInvitationManager and builds a list of VideoCallAction menu entries
 * from that state and its callbacks. TopBar also owns the expanded flag. It passes that flag and
 * the list to ActionBar, which can open a popup menu of the entries. TimeBar reads the call time
 * from MediaCallInvitationManager itself and shows it as clock text.
 */
@file:JvmName("TopBarKt")

package com.next.feature.live.call.ui.view

import com.next.base.common.datetime.secondsToClockText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.compose.weightSpacer
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.UserOutfit
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.live.call.internal.CameraType
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.lovey.R

@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    matchedCard: MatchedCard,
    follow: Boolean,
    showActions: Boolean,
    onFollow: () -> Unit = {},
    onSwitchCamera: () -> Unit = {},
    onExit: () -> Unit = {},
    onCamera: () -> Unit = {},
    onBeauty: () -> Unit = {},
    onMicro: (Boolean) -> Unit = {},
    onMirror: () -> Unit = {},
) {
    Column(modifier) {
        // Both values come from MediaCallInvitationManager flows, so any change recomposes TopBar
        // and changes a key of the remembered action list below.
        val cameraEnabled by MediaCallInvitationManager.cameraEnabled.collectAsState()
        val cameraType by MediaCallInvitationManager.cameraType.collectAsState()
        // The menu's open state lives here, next to the list it shows. ActionBar can change it
        // only through the onMore and onDismissRequest lambdas passed to it.
        var expanded by remember {
            mutableStateOf(false)
        }
        // The list is rebuilt when cameraEnabled, cameraType, showActions or a callback changes.
        // showActions and the callbacks are read when the list is built.
        val videoCallActions = remember(cameraEnabled, cameraType, showActions, onMirror, onMicro, onBeauty, onCamera) {
            // BusinessUtils.isFirstOrFourthType() is not a remember key, so its result is read
            // again only when one of the keys changes. onSwitchCamera and onExit are not keys
            // either, because they are passed straight to ActionBar.
            buildList {
                // Mirror and microphone are always in the list. The mirror entry wraps onMirror
                // and ignores the Boolean it is given. The microphone entry passes onMicro itself,
                // so it receives the negated selected value from ActionBar's row click.
                addAll(
                    listOf(
                        VideoCallAction(
                            iconOnRes = R.drawable.icon_mirror,
                            iconOffRes = R.drawable.icon_mirror,
                            descOnRes = R.string.live_room_mirror,
                            descOffRes = R.string.live_room_mirror,
                            selected = false,
                            onClick = {
                                onMirror()
                            }
                        ),
                        VideoCallAction(
                            iconOnRes = R.drawable.icon_micro_on,
                            iconOffRes = R.drawable.icon_micro_off,
                            descOnRes = R.string.live_room_micro_on,
                            descOffRes = R.string.live_room_micro_off,
                            selected = cameraEnabled,
                            onClick = onMicro
                        ),
                    )
                )
                // Inserting at index 0 puts beauty first. When both conditions hold, the order is
                // beauty, mirror, microphone, camera; when neither holds, it is just mirror,
                // microphone.
                if (BusinessUtils.isFirstOrFourthType()) {
                    add(
                        0,
                        VideoCallAction(
                            iconOnRes = R.drawable.icon_beauty_black,
                            iconOffRes = R.drawable.icon_beauty_black,
                            descOnRes = R.string.me_beauty,
                            descOffRes = R.string.me_beauty,
                            selected = false,
                            onClick = {
                                onBeauty()
                            }
                        )
                    )
                }
                // The camera entry is appended last, and only when showActions is true. It counts
                // as selected for any cameraType other than CameraType.NONE, which picks the
                // camera_on icon and text.
                if (showActions) {
                    add(
                        VideoCallAction(
                            iconOnRes = R.drawable.icon_camera_on,
                            iconOffRes = R.drawable.icon_camera_off,
                            descOnRes = R.string.live_room_camera_on,
                            descOffRes = R.string.live_room_camera_off,
                            selected = cameraType != CameraType.NONE,
                            onClick = {
                                onCamera()
                            }
                        )
                    )
                }
            }
        }
        // The row has a fixed height of 44 dp and centres its children vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // done is left at its default of false here, so UserInfoBar never shows the country
            // flag on this screen.
            UserInfoBar(
                matchedCard.toUserInfo(),
                follow,
                onClick = onFollow
            )
            // The spacer takes all remaining width, which pushes ActionBar to the end of the row.
            weightSpacer(1f)
            // The arguments are positional: the first lambda is onDismissRequest and clears
            // expanded, the second is onMore and sets it.
            ActionBar(
                expanded,
                videoCallActions,
                { expanded = false },
                { expanded = true },
                onSwitchCamera,
                onExit
            )
        }
        verticalSpacer(10.dp)
        // TimeBar takes no parameters and collects the call time flow itself.
        TimeBar()
    }
}

/**
 * Shows either a single more button or switch-camera and exit buttons. While expanded is true, it
 * also shows the popup menu built from videoCallActions.
 */
@Composable
fun ActionBar(
    expanded: Boolean,
    videoCallActions: List<VideoCallAction>,
    onDismissRequest: () -> Unit = {},
    onMore: () -> Unit = {},
    onSwitchCamera: () -> Unit = {},
    onExit: () -> Unit = {},
) {
    // Height of the action row, used to place the popup right below it
    var rowHeight by remember {
        // The height starts at 0 until the first layout pass reports the real size through
        // onSizeChanged, so the offset stays at 0 until then.
        mutableIntStateOf(0)
    }
    // The Box gives the Popup its anchor. TopEnd alignment plus a vertical offset of rowHeight
    // places the menu just under the row's right edge.
    Box {
        Row(
            modifier = Modifier.onSizeChanged { rowHeight = it.height },
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only this branch calls onMore. In the else branch nothing in ActionBar can set
            // expanded, so the popup cannot be opened from here.
            if (BusinessUtils.isFemale()) {
                Image(
                    imageVector = vectorResource(R.drawable.icon_more),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .appClickable(onClick = onMore)
                )
            } else {
                Image(
                    imageVector = vectorResource(R.drawable.icon_switch_camera_white),
                    contentDescription = "",
                    modifier = Modifier
                        .size(32.dp)
                        .appClickable(onClick = onSwitchCamera)
                )
                Image(
                    imageVector = vectorResource(R.drawable.icon_exit),
                    contentDescription = "",
                    modifier = Modifier
                        .size(32.dp)
                        .appClickable(onClick = onExit)
                )
            }
        }
        // With default popup properties, tapping outside or pressing back calls onDismissRequest,
        // which TopBar uses to set expanded to false.
        if (expanded) {
            Popup(
                alignment = Alignment.TopEnd,
                offset = IntOffset(0, rowHeight),
                onDismissRequest = onDismissRequest
            ) {
                Column(
                    modifier = Modifier
                        .width(200.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(colorResource(R.color.color_white_100))
                ) {
                    // Rows appear in the order TopBar built the list, so beauty, when present, is
                    // at the top.
                    for (index in videoCallActions.indices) {
                        val item = videoCallActions[index]
                        // A click sends the inverse of the current state; for example, a
                        // microphone entry with selected true calls onMicro(false). The click does
                        // not touch expanded, so the menu stays open after a choice.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(45.dp)
                                .clickable { item.onClick(!item.selected) }
                                .padding(horizontal = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // selected picks both the icon and the label. For mirror and beauty
                            // the on and off resources are the same, so their rows never change.
                            Image(
                                imageVector = vectorResource(
                                    if (item.selected) item.iconOnRes else item.iconOffRes
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                            horizontalSpacer(8.dp)
                            // weight(1f) gives the label all the width left after the 24 dp icon
                            // and the 8 dp spacer inside the 200 dp menu.
                            AutoResizedText(
                                stringResource(if (item.selected) item.descOnRes else item.descOffRes),
                                modifier = Modifier.weight(1f),
                                color = colorResource(R.color.color_black_100),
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

@Composable
fun TimeBar() {
    // A fixed 120 by 40 dp pill; the 28 dp corner radius is more than half the height, so the ends
    // are fully rounded.
    Row(
        modifier = Modifier
            .size(width = 120.dp, height = 40.dp)
            .background(colorResource(R.color.color_black_30), RoundedCornerShape(28.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.icon_video_call_into),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        horizontalSpacer(4.dp)
        // Any value above 0 goes to secondsToClockText; zero or a negative value shows "00:00".
        val forwardTime by MediaCallInvitationManager.callTimestampFlow.collectAsState()
        val text = if (forwardTime > 0) {
            secondsToClockText(forwardTime)
        } else {
            "00:00"
        }
        Text(
            text = text,
            color = colorResource(R.color.color_white_100),
            fontSize = 16.sp,
            fontWeight = FontWeight(400)
        )
    }
}

/**
 * done defaults to false and controls only the country flag; follow controls whether the follow
 * button is drawn.
 */
@Composable
fun UserInfoBar(
    info: UserInfo,
    follow: Boolean,
    done: Boolean = false,
    onClick: () -> Unit = {},
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UserOutfit(info, 44f)
        // The name is capped at 90 dp wide, with overflow set to ellipsis.
        Text(
            text = info.nickName.nickname,
            modifier = Modifier.widthIn(max = 90.dp),
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                color = colorResource(R.color.white),
                fontSize = 20.sp,
                fontWeight = FontWeight(400),
            ),
        )
        if (done) {
            // The flag is drawn only when done is true and country is non-null with a non-blank
            // flagUrl().
            if (!info.country?.flagUrl().isNullOrBlank()) {
                GlideAsyncImage(
                    model = info.country?.flagUrl() ?: "",
                    modifier = Modifier.size(24.dp),
                )
            }
        }
        // The follow button disappears once follow is true. A tap calls onClick, which TopBar
        // wires to onFollow.
        if (!follow) {
            Box(
                modifier = Modifier
                    .appClickable(onClick = onClick)
                    .clip(RoundedCornerShape(53.dp))
                    .background(Brush.linearGradient(LocalAppColors.current.primaryGradient))
                    .padding(horizontal = 12.dp, vertical = 5.dp),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = vectorResource(R.drawable.icon_follow),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = LocalAppColors.current.onPrimary,
                )
            }
        }
    }
}
