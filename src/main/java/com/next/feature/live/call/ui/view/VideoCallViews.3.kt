package com.next.feature.live.call.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.z0_2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.ui.compose.Spacer
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.autoCloseFlow
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.base.ui.compose.vectorRes
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.design.compose.CircularLoading
import com.next.feature.design.compose.PrimaryGradientButton
import com.next.feature.design.compose.UserOutfit
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.bg
import com.next.lovey.R

/**
 * End-of-call summary screen. It holds no state of its own: the caller supplies loading, countdown
 * and diamonds, and onClose is the only way out.
 */
@Composable
fun VideoCallOverScreen2(
    card: MatchedCard,
    loading: Boolean,
    countdown: Long,
    diamonds: Int,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().bg(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StatusBarSpacer()
        XTopAppBar(
            {},
            {
                // The back icon in the navigation slot closes the screen the same way the bottom
                // button does. The other slots are left empty.
                XTopAppBar.IconButton(
                    painterRes(R.drawable.ic_return_white, false, false, true),
                    DpSize(24.dp, 24.dp),
                    colorRes(R.color.color_black_100),
                    onClose,
                )
            },
            {},
            20.dp,
        )
        Spacer(height = 70.dp)
        UserOutfit(avatarWidth = 120, data = card.userProfile)
        Spacer(height = 12.dp)
        Text(
            text = card.userProfile.nick,
            style = TextStyle(
                color = colorRes(R.color.color_black_100),
                fontSize = 24.sp,
                fontWeight = FontWeight(400)
            ),
        )
        Spacer(height = 6.dp)
        Text(
            text = "ID.${card.userProfile.showId}",
            style = TextStyle(
                color = colorRes(R.color.color_black_60),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
            ),
        )
        Spacer(height = 24.dp)
        // Top alignment keeps both tiles level even if one label wraps to more lines than the
        // other.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1f, false)
                    .background(
                        color = colorRes(R.color.color_A281FF),
                        shape = RoundedCornerShape(12.dp),
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    imageVector = vectorRes(R.drawable.icon_pic_videocall_tint),
                    contentDescription = "video call",
                    modifier = Modifier.size(24.dp),
                    tint = colorRes(R.color.color_white_100),
                )
                Spacer(height = 6.dp)
                Text(
                    // The hangup label carries a " %s" slot that is dropped here
                    text = stringRes(R.string.video_call_room_call_hangup).replace(" %s", ""),
                    style = TextStyle(
                        color = colorRes(R.color.color_white_50),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                    ),
                )
                Spacer(height = 16.dp)
                // Both tiles read the same loading flag, so the countdown and the diamond total
                // switch from spinner to value together.
                if (loading) {
                    CircularLoading()
                } else {
                    Text(
                        text = z0_2.o(countdown, 2),
                        style = TextStyle(
                            color = colorRes(R.color.color_white_100),
                            fontSize = 24.sp,
                            fontWeight = FontWeight(400),
                        ),
                    )
                }
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1f, false)
                    .background(
                        color = colorRes(R.color.color_A281FF),
                        shape = RoundedCornerShape(12.dp),
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterRes(R.drawable.icon_reward_diamond),
                    contentDescription = "diamonds earn",
                    modifier = Modifier.size(width = 21.dp, height = 17.dp),
                )
                Spacer(height = 6.dp)
                Text(
                    text = stringRes(R.string.live_room_total_earn),
                    style = TextStyle(
                        color = colorRes(R.color.color_white_50),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                    ),
                )
                Spacer(height = 16.dp)
                if (loading) {
                    CircularLoading()
                } else {
                    // The total is shown as the raw integer, with no grouping separators or unit
                    // suffix.
                    Text(
                        text = "$diamonds",
                        style = TextStyle(
                            color = colorRes(R.color.color_white_100),
                            fontSize = 24.sp,
                            fontWeight = FontWeight(400),
                        ),
                    )
                }
            }
        }
        Spacer(height = 16.dp)
        Text(
            text = stringRes(R.string.video_call_diamond_settlement_rule),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            style = TextStyle(
                color = colorRes(R.color.color_black_40),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(height = 45.dp)
        // The timer's current value is shown in the button label with an "s" suffix, and its
        // timeout calls the same onClose as the back icon and the button, so all three exits share
        // one handler.
        val autoClose = autoCloseFlow(seconds = 20, enabled = true, onAutoClose = onClose)
        // The label reads as the close string followed by the remaining seconds in parentheses,
        // for example "(20s)" at the start.
        PrimaryGradientButton(
            text = "${stringRes(R.string.common_clsoe)} (${autoClose}s)",
            width = 273.dp,
            onClick = onClose,
        )
    }
}
