package com.next.feature.live.call.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.next.base.ui.compose.LottieCompose
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.clickableWithoutRipple
import com.next.base.ui.compose.getColor
import com.next.base.ui.compose.getString
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.Gender
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.UserOutfitByThreeParts
import com.next.lovey.R

@Composable
fun AvatarMatchView(
    modifier: Modifier = Modifier,
    loginUser: UserInfo,
    matchCard: MatchedCard,
) {
    Column(modifier=modifier, horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
        // The two 80dp avatars in a 150dp box overlap by 10dp. zIndex puts the left avatar over
        // the right one, and the heart over both. If the login user is neither Male nor Female,
        // both slots show the matched user.
        Box(
            modifier = Modifier.size(width = 150.dp, height = 80.dp)
        ) {
            // Male user on the left, female user on the right, the heart drawn above both
            UserOutfitByThreeParts(
                avatarSize = 80.dp,
                userInfo = if(loginUser.gender == Gender.Male) loginUser else matchCard.user,
                thumbnailRequest = true,
                modifier = Modifier
                    .align(androidx.compose.ui.Alignment.CenterStart)
                    .size(80.dp)
                    .zIndex(1f),
            )

            UserOutfitByThreeParts(
                avatarSize = 80.dp,
                userInfo = if(loginUser.gender == Gender.Female) loginUser else matchCard.user,
                thumbnailRequest = true,
                modifier = Modifier
                    .align(androidx.compose.ui.Alignment.CenterEnd)
                    .size(80.dp)
                    .zIndex(0f),
            )

            Image(
                painter = com.next.base.ui.compose.rememberDrawablePainter(drawableRes = R.drawable.ic_video_call_heart, ),
                contentDescription = null,
                modifier = Modifier
                    .align(androidx.compose.ui.Alignment.Center)
                    .size(width = 30.dp, height = 29.dp)
                    .zIndex(2f)
            )
        }
        VerticalSpacer(30.dp)
        Text(
            text = getString(com.next.lovey.R.string.common_connecting, ),
            style = TextStyle(
                color = getColor(com.next.lovey.R.color.color_white_100, ),
                fontSize = 20.sp,
                fontWeight = FontWeight(400)
            )
        )
        VerticalSpacer(10.dp)

        LottieCompose(modifier = Modifier
            .size(149.dp, 24.dp),resDraw = R.raw.motion_video_connecting
        )
        VerticalSpacer(24.dp)

        // The 20dp horizontal padding sits outside the translucent background and the 12dp padding
        // sits inside it. wrapContentWidth then centres the text within the full-width box.
        Text(
            text = buildAnnotatedString {
                // The trailing space separates the tip from the highlighted span appended next.
                append("${getString(com.next.lovey.R.string.video_call_room_call_reaches_tips, )} ")
                withStyle(
                    SpanStyle(
                        color = getColor(com.next.lovey.R.color.color_2CDE52, )
                    )
                ) {
                    append(getString(com.next.lovey.R.string.common_whatsapp, ))
                }
            },
            style = TextStyle(
                color = getColor(com.next.lovey.R.color.color_white_100, ),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center
            ),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .background(
                    color = Color(0x33000000), shape = RoundedCornerShape(12.dp)
                )
                .padding(12.dp)
                .wrapContentWidth()
        )
    }
}

@Composable
fun ClickIcon(
    selected:Boolean,
    hasPainter: ImageVector,
    unselectPainter: ImageVector,
    modifier: Modifier = Modifier.size(56.dp),
    size: Dp? = null,
    hasDivider: Boolean = true,
    callBackListener: ((Boolean) -> Unit)? = null
) {
    // The caller owns the selection state. Tapping passes the inverted value to the callback, and
    // nothing changes here unless the caller recomposes with a new `selected`. With no listener,
    // taps do nothing.
    Box(
        modifier = modifier
            .clickableWithoutRipple { callBackListener?.invoke(!selected) }
            .run {
                // The outline is drawn only for an unselected icon with a divider. Without a
                // divider the background is transparent, so the icon stands alone.
                if(hasDivider && !selected) {
                    then(
                        Modifier.border(
                            width = 1.dp,
                            color = getColor(com.next.lovey.R.color.color_white_30),
                            shape = CircleShape
                        )
                    )
                } else {
                    this
                }
            }
            .background(
                color = if(hasDivider)
                    if(selected)
                        getColor(com.next.lovey.R.color.color_black_30)
                    else
                        getColor(com.next.lovey.R.color.color_white_100)
                else
                    Color.Transparent,
                shape = CircleShape
            )
            .clip(CircleShape)
    ) {
        // A selected icon shows `unselectPainter` and an unselected one shows `hasPainter`.
        Image(
            imageVector = if(selected) unselectPainter else hasPainter,
            contentDescription = "icon",
            modifier = Modifier
                .align(androidx.compose.ui.Alignment.Center)
                .run {
                    // With a divider, an explicit `size` wins. Otherwise the image is 20dp wide
                    // and at most 30dp tall. Without a divider the image is always 56dp and `size`
                    // is ignored.
                    if(hasDivider) {
                        if (size != null) {
                            this.size(size)
                        } else {
                            this.width(20.dp).heightIn(max = 30.dp)
                        }
                    } else {
                        this.size(56.dp)
                    }
                }
        )
    }
}
