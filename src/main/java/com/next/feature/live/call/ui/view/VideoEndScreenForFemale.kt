/*
 * Shows the screen after a call ends. It is a single stateless composable: the caller passes the
 * matched user's card, the loading flag, the two statistic values, the follow state and three
 * callbacks. The screen stacks a top bar, the avatar with nickname and ID, follow and message
 * buttons, two square statistic cards, a settlement-rule note and a close button. Both the top
 * bar's return icon and the close button call onReturnLivestream, and that callback is also handed
 * to rememberCountDown. While diamondLoading is true, both cards show a loading indicator in place
 * of their values.
 */
package com.next.feature.live.call.ui.view

import com.next.base.common.datetime.secondsToClockText
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.noRippleClickable
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.rememberCountDown
import com.next.base.ui.compose.stringRes
import com.next.base.ui.compose.vectorRes
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.feature.design.compose.SimpleLoadingIndicator
import com.next.feature.design.compose.AvatarOutfit
import com.next.feature.design.compose.XTopAppBar
import com.next.lovey.R

@Composable
internal fun VideoEndScreenForFemale(
    card: MatchedCard,
    diamondLoading: Boolean,
    diamondsIncrement: Long,
    returnLivestreamDiamonds: Int,
    isFollowedAnchor: Boolean,
    onReturnLivestream: () -> Unit,
    onFollow: () -> Unit,
    onMessage: () -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        StatusBarSpacer()

        // The return icon in the bar calls the same onReturnLivestream as the close button at the
        // bottom, so both exits lead to the same place.
        XTopAppBar.Bar(
            { stringRes(R.string.live_room_call_ended) },
            {
                painterRes(R.drawable.ic_return_white, false, false, true)
            },
            LocalAppColors.current.textPrimary,
            LocalAppColors.current.textPrimary,
            onReturnLivestream
        )

        VerticalSpacer(70.dp)
        // card.toUserInfo() is called here and again for the ID line below, so the avatar and the
        // ID come from the same conversion of the card.
        AvatarOutfit(card.toUserInfo(), 120.dp)
        VerticalSpacer(12.dp)
        Text(
            text = card.nickname.nickname,
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.titleSmall
        )
        VerticalSpacer(6.dp)
        // The shown ID is the converted user's showUid with the literal prefix "ID.".
        Text(
            text = "ID." + card.toUserInfo().showUid,
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.body
        )

    VerticalSpacer(24.dp)
    // This Row is indented one level less than its neighbours, but it still sits inside the outer
    // Column, so the 24dp gap and the centred 16dp spacing stack vertically like the other
    // children.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally)
    ) {
        //Follow
        val followAlpha: GraphicsLayerScope.() -> Unit = remember(isFollowedAnchor) {
            { alpha = if (isFollowedAnchor) 0.5f else 1f }
        }
        // graphicsLayer comes first so that the 0.5 alpha also fades the background, icon and text
        // that later modifiers and children draw. Once isFollowedAnchor is true, the click is
        // disabled and onFollow can no longer fire.
        Row(modifier = Modifier
            .graphicsLayer(followAlpha)
            .size(150.dp, 48.dp)
            .noRippleClickable(enabled = !isFollowedAnchor, onClick = onFollow)
            .background(
                color = LocalAppColors.current.surface,
                shape = RoundedCornerShape(28.dp)
            ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically){
            // The icon switches with the follow state: ic_circle_done when already followed,
            // ic_circle_add otherwise.
            Image(imageVector = if (isFollowedAnchor) vectorRes(R.drawable.ic_circle_done) else vectorRes(R.drawable.ic_circle_add),
                contentDescription = null,
                modifier = Modifier.size(24.dp))
            HorizontalSpacer(8.dp)
            Text(stringRes(R.string.common_follow),
                color = LocalAppColors.current.textOnAccent,
                style = LocalAppTypography.current.footnote)
        }

        //message
        Row(modifier = Modifier
            .size(150.dp, 48.dp)
            .border(
                1.dp,
                LocalAppColors.current.surface,
                shape = RoundedCornerShape(28.dp)
            )
            .noRippleClickable(onClick = onMessage),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically){
            Image(imageVector = vectorRes(R.drawable.ic_message),
                contentDescription = null,
                modifier = Modifier.size(24.dp))
            HorizontalSpacer(8.dp)
            Text(stringRes(R.string.common_message),
                color = LocalAppColors.current.surface,
                style = LocalAppTypography.current.footnote)
        }

    }

        VerticalSpacer(34.dp)

        // The 20dp side padding and 16dp gap are taken out before the two weighted cards share the
        // rest. On a 360dp-wide screen, for example, 360 − 40 − 16 = 304, so each card is 152dp
        // wide.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // shared by both statistic cards
            val cardModifier = Modifier
                .weight(1f)
                .aspectRatio(1f)
                .background(
                    color = LocalAppColors.current.surface,
                    shape = RoundedCornerShape(12.dp)
                )

            Column(modifier = cardModifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {

                // Icon recolours the vector with textTertiary, unlike the diamond Image in the
                // second card, which is drawn with its own colours.
                Icon(
                    imageVector = vectorRes(R.drawable.icon_pic_videocall_tint),
                    contentDescription = "video call",
                    modifier = Modifier.size(24.dp),
                    tint = LocalAppColors.current.textTertiary,
                )
                VerticalSpacer(6.dp)
                // Removing " %s" strips the format placeholder and its leading space from the
                // resource, so the label shows without a value. For example, a resource text "X
                // %s" is shown as "X".
                Text(
                    text = stringRes(R.string.video_call_room_call_hangup).replace(" %s", ""),
                    color = LocalAppColors.current.textTertiary,
                    style = LocalAppTypography.current.footnote
                )
                VerticalSpacer(16.dp)
                //是否在加载中
                if (diamondLoading) {
                    SimpleLoadingIndicator()
                } else {
                    // The first card's value is diamondsIncrement formatted by secondsToClockText,
                    // not the raw number.
                    Text(
                        text = secondsToClockText(diamondsIncrement),
                        color = LocalAppColors.current.textTertiary,
                        style = LocalAppTypography.current.titleSmall
                    )
                }
            }


            // The same cardModifier instance is reused, so both cards get identical weight, square
            // shape and background. Because weight is a RowScope modifier, the shared value has to
            // be built inside this Row.
            Column(modifier = cardModifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {

                Image(
                    painter = painterRes(R.drawable.icon_reward_diamond),
                    contentDescription = "diamonds earn",
                    modifier = Modifier.size(24.dp)
                )
                VerticalSpacer(6.dp)
                Text(
                    text = stringRes(R.string.live_room_total_earn),
                    color = LocalAppColors.current.textTertiary,
                    style = LocalAppTypography.current.footnote
                )
                VerticalSpacer(16.dp)
                //是否在加载中
                if (diamondLoading) {
                    SimpleLoadingIndicator()
                } else {
                    // The second card shows returnLivestreamDiamonds as a plain integer, with no
                    // formatting.
                    Text(
                        text = returnLivestreamDiamonds.toString(),
                        color = LocalAppColors.current.textTertiary,
                        style = LocalAppTypography.current.titleSmall
                    )
                }
            }
        }

        VerticalSpacer(16.dp)

        //分成
        Text(
            text = stringRes(R.string.video_call_diamond_settlement_rule),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            style = LocalAppTypography.current.bodySmall.copy(
                color = LocalAppColors.current.warningText,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center
            )
        )

        // rememberCountDown is called with 20, true and onReturnLivestream. The value it returns
        // is placed in the close button label followed by "s".
        VerticalSpacer(45.dp)
        //文字+数字
        val diamondTotalCount = rememberCountDown(20, true, onReturnLivestream)

        val closeText = stringRes(R.string.common_clsoe)
        // The label takes the form "<close text> (<value>s)". For example, a value of 20 gives
        // "<close text> (20s)". The label is rebuilt whenever the returned value changes.
        val actCloseText = "$closeText (${diamondTotalCount}s)"
        // Pressing the button calls onReturnLivestream directly, whatever value the countdown
        // currently holds.
        PrimaryBrandButton.Button(
            text = actCloseText,
            width = 273.dp,
            onClick = onReturnLivestream
        )
    }

}
