package com.next.feature.live.call.ui.view

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.vectorResource
import com.next.feature.live.call.internal.CameraType
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.lovey.R

@Composable
fun VideoCallActionBar(
    modifier: Modifier = Modifier,
    state: ActionBarState = ActionBarState(),
    onMicClick: (Boolean) -> Unit = { _ ->

    },
    onCameraClick: () -> Unit = {

    },
    onSwitchCameraClick: () -> Unit = {

    },
    onHangUpClick: () -> Unit = {

    },
    onGiftClick: () -> Unit = {

    },
    onBeautyClick: () -> Unit = {

    },
) {
    // Icons appear left to right in the order of the blocks below, and a hidden icon takes no
    // space in the row.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (state.showMicIcon) {
            // Until micStateLiveData emits, this value is false.
            val isMicBlocked =
                MediaCallInvitationManager.micStateLiveData.observeAsState(initial = false).value
            val imageRes1 = vectorResource(
                id = R.drawable.icon_mic_block,
            )
            val imageRes2 = vectorResource(
                id = R.drawable.icon_mic_open,
            )
            // onMicClick is passed straight through, so it receives the Boolean that showClickIcon
            // hands to onClick; the other icons wrap their callbacks and drop that argument.
            showClickIcon(
                target = isMicBlocked,
                imageRes1,
                imageRes2,
                size = DpSize(30.dp, 30.dp),
                onClick = onMicClick,
            )
        }
        if (state.showCameraDeviceIcon) {
            // Any CameraType other than NONE counts as open. NONE is also assumed before the first
            // emission, so the icon starts as closed.
            val isCameraOpen =
                MediaCallInvitationManager.cameraTypeLiveData.observeAsState(initial = CameraType.NONE).value != CameraType.NONE
            val imageRes1 = vectorResource(
                id = R.drawable.icon_camera_block,
            )
            val imageRes2 = vectorResource(
                id = R.drawable.icon_camera_open,
            )
            showClickIcon(
                isCameraOpen,
                imageRes1,
                imageRes2,
                size = DpSize(30.dp, 30.dp),
                onClick = { onCameraClick() },
            )
        }
        // target is fixed and both images are the same resource, so this icon looks the same
        // whichever image target would pick.
        if (state.showSwitchCameraIcon) {
            val imageRes1 = vectorResource(
                id = R.drawable.icon_camera_front_back,
            )
            val imageRes2 = vectorResource(
                id = R.drawable.icon_camera_front_back,
            )
            showClickIcon(
                target = true,
                imageRes1,
                imageRes2,
                size = DpSize(30.dp, 30.dp),
                onClick = { onSwitchCameraClick() },
            )
        }

        if (state.showHangUpIcon) {
            val imageRes1 = vectorResource(
                id = R.drawable.icon_hang_up,
            )
            val imageRes2 = vectorResource(
                id = R.drawable.icon_hang_up,
            )
            // No size is passed here, so this icon uses showClickIcon's default size instead of
            // 30×30 dp.
            showClickIcon(
                target = true,
                imageRes1,
                imageRes2,
                onClick = { onHangUpClick() },
            )
        }
        if (state.showBeautyIcon) {
            val imageRes1 = vectorResource(
                id = R.drawable.icon_beauty,
            )
            val imageRes2 = vectorResource(
                id = R.drawable.icon_beauty,
            )
            // showProgress is set only for the beauty and gift icons.
            showClickIcon(
                target = true,
                imageRes1,
                imageRes2,
                size = DpSize(30.dp, 30.dp),
                showProgress = true,
                onClick = { onBeautyClick() },
            )
        }
        if (state.showGiftIcon) {
            val imageRes1 = vectorResource(
                id = R.drawable.ic_gift,
            )
            val imageRes2 = vectorResource(
                id = R.drawable.ic_gift,
            )
            showClickIcon(
                target = true,
                imageRes1,
                imageRes2,
                size = DpSize(30.dp, 30.dp),
                showProgress = true,
                onClick = { onGiftClick() },
            )
        }
    }
}
