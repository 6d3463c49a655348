/*
 * Builds the incoming-call banner in Compose from the state of a CallNotificationView. The
 * caller's card comes from matchedCardFlow and is collected, so the avatar and nickname recompose
 * when it changes. Taps go to three action objects: the whole row uses the click action, the red
 * box uses the hang-up action and the animated view uses the answer action. Each action runs
 * onClose and then the matching view callback. setNotificationContent is the entry point that
 * installs this content in a UnifiedDensityComposeView.
 */
package com.next.feature.live.call.ui.floatwindow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.draw9Patch
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.feature.design.compose.AvatarOutfit
import com.next.feature.design.compose.FreeIcon
import com.next.feature.design.compose.UserNickName
import com.next.lovey.R

/**
 * Banner content: caller avatar and name, a hang-up button and an animated answer button.
 */
@Composable
internal fun CallNotificationViewContent(view: CallNotificationView) {
    // Modifier order matters here. The outer 20dp horizontal padding comes before the click and
    // the background, so that margin is neither clickable nor drawn. The clip comes before
    // draw9Patch, so the nine-patch is cut to 12dp corners. The last 16dp padding insets the
    // children inside the background. heightIn gives the row at least 100dp, and it grows if the
    // content is taller.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .heightIn(min = 100.dp)
            .bounceClick(onClick = CallNotificationViewClickAction(view))
            .clip(RoundedCornerShape(12.dp))
            .draw9Patch(R.drawable.bg_notification)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarOutfit(
            view.matchedCardFlow.collectAsState().value.toUserInfo(),
            60.dp,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        horizontalSpacer(12.dp)
        // With weight 1f and fill true, the column takes all the width left after the avatar, the
        // spacers and both buttons, so the name and status text shrink instead of pushing the
        // buttons out.
        Column(
            modifier = Modifier
                .weight(1f, true)
        ) {
            UserNickName(
                premium = view.matchedCardFlow.value.isPremium(),
                name = view.matchedCardFlow.collectAsState().value.nickname.nickname,
                textStyle = TextStyle(
                    color = colorResource(R.color.color_1A0B43),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium
                ),
                modifier = Modifier
                    .padding(vertical = 6.dp),
                maxWidth = 110f
            )
            Text(
                text = stringResource(R.string.video_call_room_call_answering),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .alpha(0.5f),
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(R.color.color_1A0B43),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
        horizontalSpacer(10.dp)
        // The 28dp corner radius is more than half of the 50dp side, so Compose caps it at 25dp
        // and draws the red background as a circle, matching the CircleShape clip that follows.
        Box(
            modifier = Modifier
                .width(50.dp)
                .height(50.dp)
                .bounceClick(onClick = CallNotificationViewHangUpAction(view))
                .background(colorResource(R.color.color_F63E65), RoundedCornerShape(28.dp))
                .clip(CircleShape)
                .align(Alignment.CenterVertically)
        ) {
            Icon(
                imageVector = vectorResource(R.drawable.icon_video_call_hangup),
                contentDescription = null,
                modifier = Modifier
                    .width(17.dp)
                    .height(6.dp)
                    .align(Alignment.Center),
                tint = colorResource(R.color.color_white_100)
            )
        }
        horizontalSpacer(12.dp)
        Box {
            // The factory builds the Lottie view once. The update callback runs after creation and
            // again on recomposition, and it starts playback each time. A tap here answers the
            // call, separately from the row's own click.
            AndroidView(
                factory = CallNotificationViewLottieFactory(view),
                modifier = Modifier
                    .size(60.dp)
                    .bounceClick(onClick = CallNotificationViewAnswerAction(view)),
                update = CallNotificationViewLottieRelease
            )
            // The badge is declared after the animation in the same Box, so it draws on top at the
            // top-end corner, shifted by the offset builder at placement time.
            FreeIcon(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(CallNotificationViewOffsetBuilder)
            )
        }
    }
}

/** Puts the banner content into the view's compose view; the Java view calls this from its constructor. */
fun setNotificationContent(composeView: UnifiedDensityComposeView, view: CallNotificationView) =
    composeView.setContent { CallNotificationViewContent(view) }
