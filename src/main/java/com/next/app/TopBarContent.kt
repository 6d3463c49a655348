/*
 * Lays out the top bar's title area, with the nickname and a 28 dp avatar in one box aligned to
 * the start. Both are moved vertically from the same offset state in opposite directions, so one
 * slides in as the other slides out. The tint is read from the color state.
 */
package com.next.app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.conditional
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.UserAvatar
import com.next.feature.design.compose.UserNickName

@Composable
internal fun TopBarContent(
    activity: UserProfileActivity,
    info: UserInfo?,
    collapseDistance: Float,
    offset: State<Float>,
    color: State<Color>
) {
    // Padding depends on isSelfProfile(): another user's profile gets 24 dp at the start, and the
    // user's own profile gets 8 dp at the end.
    val wrapperModifier = Modifier
        .conditional(
            !activity.isSelfProfile(),
            { padding(start = 24.dp) },
            { padding(end = 8.dp) }
        )
        .wrapContentSize()

    Box(
        modifier = wrapperModifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // If info or its nickname is null, an empty name string is shown.
        UserNickName(
            false,
            info?.nickname?.nickname ?: "",
            LocalAppTypography.current.body.let {
                it.copy(
                    color = color.value,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal
                )
            },
            modifier = Modifier.graphicsLayer {
                // The translation is set inside the graphicsLayer block, so offset changes move
                // the name without rebuilding the text. For example, with collapseDistance 100 and
                // offset 40, the name sits 60 below its slot.
                translationY = collapseDistance - offset.value
            },
            maxWidth = 150.dp
        )
        UserAvatar(
            info = info,
            28.dp,
            false,
            modifier = Modifier.graphicsLayer {
                // The avatar moves the opposite way from the name: with offset 40 it sits 40 below
                // its slot, and with offset 100 the name is at rest.
                translationY = offset.value
            }
        )
    }
}
