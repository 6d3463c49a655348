/*
 * Renders the waiting screen shown before a video call connects, with layers chosen by the local
 * user's gender. VideoCallConnectingScreen stacks everything in one Box: the matched card cover,
 * then either a live preview or a profile video depending on gender, then AvatarMatchView with
 * both users' pictures and a connecting animation, then an ActionBar configured from gender and
 * isInitiate. For female users it also adds a VideoDescriptionTextView line showing either a
 * reward diamond amount or the call coin price, both read from MediaCallInvitationManager.
 * VideoDescriptionTextView builds one annotated string that places an inline icon between a prefix
 * string and the amount. The screen keeps no state of its own; every user action leaves through
 * the callback parameters.
 */
package com.next.feature.live.call.ui.view

import android.net.Uri
import android.view.TextureView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.LottieCompose
import com.next.base.ui.compose.PlayerType
import com.next.base.ui.compose.Ux
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.VideoPlayerCompose
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.Gender
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.TextureViewInCompose
import com.next.feature.design.compose.UserOutfitCircleImage
import com.next.feature.live.call.internal.MediaCallInvitationManager
import com.next.repository.repo.config.AppConfigHelper
import units.dpToSp

/**
 * While userInfo is null this draws only an empty full-size Box, because every layer depends on
 * knowing the local user. The callbacks default to no-ops and are passed straight to ActionBar.
 * textureView is shown only to female users with volume enabled.
 */
@Composable
internal fun VideoCallConnectingScreen(
    isInitiate: Boolean,
    isEnableVolume: Boolean,
    userInfo: UserInfo?,
    matchedCard: MatchedCard,
    textureView: TextureView,
    onSwitchEnableVolume: (Boolean) -> Unit = {},
    onSwitchCamera: () -> Unit = {},
    onEndCall: () -> Unit = {},
    onMinimizeFloatingWindow: () -> Unit = {},
    onOpenChat: () -> Unit = {},
) {
    // A Box draws its children in the order they are declared, so each later layer paints over the
    // earlier ones: the cover first, then the preview or video, then the avatars, then the action
    // bar and the price line.
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        if (userInfo != null) {
            // The cover is the bottom layer. It stays visible wherever the gender branch below
            // adds nothing, for example for a male user whose first media profile is not a video.
            FullScreenAvatarCoverWithNumbers(Modifier.fillMaxSize(), matchedCard.cover)

            // A gender other than Female or Male adds no background layer here and no action bar
            // below, but the avatars and the connecting hint are still shown.
            when (userInfo.gender) {
                Gender.Female -> {
                    // The camera preview and its two dark overlays appear only while
                    // isEnableVolume is true; when it is false, the plain cover is left showing.
                    if (isEnableVolume) {
                        TextureViewInCompose(
                            textureView = textureView,
                            modifier = Modifier.fillMaxSize(),
                        )
                        // A full-size scrim in color_black_70 dims the preview. The gradient after
                        // it runs from color_black_50 at both ends to color_black_30 in the
                        // middle. Its end offset of Float.POSITIVE_INFINITY is resolved by Compose
                        // to the size of the drawing area, so the gradient spans the full height
                        // from top to bottom.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Ux.color(com.next.lovey.R.color.color_black_70)),
                        )
                        // dark vertical gradient overlay
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    Brush.linearGradient(
                                        colors = listOf(
                                            Ux.color(com.next.lovey.R.color.color_black_50),
                                            Ux.color(com.next.lovey.R.color.color_black_30),
                                            Ux.color(com.next.lovey.R.color.color_black_30),
                                            Ux.color(com.next.lovey.R.color.color_black_50),
                                        ),
                                        start = Offset(0F, 0F),
                                        end = Offset(0F, Float.POSITIVE_INFINITY),
                                    ),
                                ),
                        )
                    }
                }

                // For a male user only the first entry of matchedCard.mediaProfileList is
                // considered. An empty list, or a first entry that is not VIDEO, leaves the cover
                // as the background. Later entries are never played, even if they are videos.
                Gender.Male -> {
                    matchedCard.mediaProfileList.firstOrNull()?.let {
                        if (it.type == MediaProfile.MediaType.VIDEO) {
                            VideoPlayerCompose(
                                modifier = Modifier
                                    .fillMaxSize(),
                                videoUri = Uri.parse(it.url),
                                isShowMoreButton = true,
                                isShowCloseButton = true,
                                playerType = PlayerType.ExoPlayer,
                            )
                        }
                    }
                }

                else -> {}
            }

            // user avatars and the connecting hint
            AvatarMatchView(
                modifier = Modifier
                    .padding(top = 100.dp)
                    .align(Alignment.TopCenter),
                userInfo = userInfo,
                matchedCard = matchedCard,
            )

            // action bar
            when (userInfo.gender) {
                // The male configs differ only by isInitiate. When initiating, the hangup button
                // is disabled and the flags are 48; when answering, hangup is enabled and the
                // flags are 54. Volume is enabled in both cases.
                Gender.Male -> {
                    val actionBarConfig = if (isInitiate) {
                        ActionBarConfig(
                            isEnableHangupButton = false,
                            isEnableVolumeButton = true,
                            showButtonsFlags = 48,
                        )
                    } else {
                        ActionBarConfig(
                            isEnableHangupButton = true,
                            isEnableVolumeButton = true,
                            showButtonsFlags = 54,
                        )
                    }

                    // The male bar sits 50dp above the bottom edge, because no price line is drawn
                    // for male users.
                    ActionBar(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(horizontal = 20.dp)
                            .padding(bottom = 50.dp)
                            .fillMaxWidth(),
                        config = actionBarConfig,
                        onSwitchEnableVolume = onSwitchEnableVolume,
                        onSwitchCamera = onSwitchCamera,
                        onEndCall = onEndCall,
                        onMinimizeFloatingWindow = onMinimizeFloatingWindow,
                        onOpenChatPage = onOpenChat,
                    )
                }

                // The female configs keep hangup disabled in both cases; only the flags change
                // with isInitiate, 48 when initiating and 54 otherwise.
                Gender.Female -> {
                    // action bar
                    val actionBarConfig = if (isInitiate) {
                        ActionBarConfig(
                            isEnableHangupButton = false,
                            isEnableVolumeButton = true,
                            showButtonsFlags = 48,
                        )
                    } else {
                        ActionBarConfig(
                            isEnableHangupButton = false,
                            isEnableVolumeButton = true,
                            showButtonsFlags = 54,
                        )
                    }

                    // The bottom padding of 90dp puts this bar 40dp higher than the male one. This
                    // leaves room below it for the VideoDescriptionTextView, which is placed at
                    // 50dp from the bottom.
                    ActionBar(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(horizontal = 20.dp)
                            .padding(bottom = 90.dp)
                            .fillMaxWidth(),
                        config = actionBarConfig,
                        onSwitchEnableVolume = onSwitchEnableVolume,
                        onSwitchCamera = onSwitchCamera,
                        onEndCall = onEndCall,
                        onMinimizeFloatingWindow = onMinimizeFloatingWindow,
                        onOpenChatPage = onOpenChat,
                    )

                    // The reward line takes priority over the price line. It is shown only when
                    // app config does not hide rewards and the current session's rewardDiamonds is
                    // above zero; a null anywhere along the session chain counts as 0. Otherwise
                    // the price line is shown when getCallCoins() is above zero, and if both
                    // checks fail no text is drawn. For example, rewardDiamonds of 5 gives the
                    // common_earn prefix, a 26 by 21 dp diamond icon, and the amount 5.
                    if (!AppConfigHelper.isRewardHidden() &&
                        (MediaCallInvitationManager.currentSession()?.callInfo?.videoCallRsp?.rewardDiamonds ?: 0) > 0
                    ) {
                        // reward diamond
                        VideoDescriptionTextView(
                            modifier = Modifier
                                .align(Alignment.Companion.BottomCenter)
                                .padding(bottom = 50.dp),
                            coins = MediaCallInvitationManager.currentSession()?.callInfo?.videoCallRsp?.rewardDiamonds ?: 0,
                            iconSize = DpSize(26.dp, 21.dp),
                            iconUrl = com.next.lovey.R.drawable.icon_reward_diamond,
                            prefixId = com.next.lovey.R.string.common_earn,
                        )
                    } else if (MediaCallInvitationManager.getCallCoins() > 0) {
                        // When isInitiate is true the video call price text is used, otherwise the
                        // voice call price text; in both cases the coin icon is a 20dp square.
                        val prefixId = if (isInitiate) {
                            com.next.lovey.R.string.video_call_room_video_call_prices_text
                        } else {
                            com.next.lovey.R.string.video_call_room_voice_call_prices_text
                        }
                        VideoDescriptionTextView(
                            modifier = Modifier
                                .align(Alignment.Companion.BottomCenter)
                                .padding(bottom = 50.dp),
                            coins = MediaCallInvitationManager.getCallCoins(),
                            iconSize = DpSize(20.dp, 20.dp),
                            iconUrl = com.next.lovey.R.drawable.design_icon_coins,
                            prefixId = prefixId,
                        )
                    }
                }

                else -> {}
            }
        }
    }
}

// show both users' pictures with a connecting hint below
@Composable
internal fun AvatarMatchView(
    modifier: Modifier = Modifier,
    userInfo: UserInfo,
    matchedCard: MatchedCard,
) {
    // From top to bottom the column holds the 150 by 80 dp avatar row, a 30dp gap, the connecting
    // text, a 10dp gap, and a 149 by 24 dp Lottie animation.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The left slot shows userInfo when the local user is Male and matchedCard.userInfo
        // otherwise. The right slot shows userInfo when the local user is Female and
        // matchedCard.userInfo otherwise. If the local gender is neither, both slots show
        // matchedCard.userInfo. The two 80dp circles in a 150dp-wide box overlap by 10dp (80 + 80
        // − 150), and the heart is centered on that overlap. Through zIndex, the left picture sits
        // over the right one and the heart sits above both.
        Box(
            modifier = Modifier
                .size(width = 150.dp, height = 80.dp),
        ) {
            // male picture
            UserOutfitCircleImage(
                userInfo = if (userInfo.gender == Gender.Male) userInfo else matchedCard.userInfo,
                size = 80.dp,
                isShowGlassWearIfHas = true,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(80.dp)
                    .zIndex(1F),
            )

            // female picture
            UserOutfitCircleImage(
                userInfo = if (userInfo.gender == Gender.Female) userInfo else matchedCard.userInfo,
                size = 80.dp,
                isShowGlassWearIfHas = true,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(80.dp)
                    .zIndex(0F),
            )

            // heart icon
            Image(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(30.dp, 29.dp)
                    .zIndex(2F),
                painter = Ux.painterRepeat(com.next.lovey.R.drawable.ic_video_call_heart),
                contentDescription = null,
            )
        }

        VerticalSpacer(30.dp)

        Text(
            text = Ux.string(com.next.lovey.R.string.common_connecting),
            color = LocalAppColors.current.textColor,
            style = LocalAppTypography.current.body,
        )

        VerticalSpacer(10.dp)

        LottieCompose(
            jsonAssetsPath = "motion_video_connecting.json",
            modifier = Modifier.size(width = 149.dp, height = 24.dp),
        )
    }
}

/**
 * Produces a single Text line made of a prefix string, a space, the icon, a space, the coin amount
 * in its own span color, and then the common_min string with "%d" removed. For coins = 30, the
 * number 30 appears once, as the colored span, because the "%d" slot in the min text is stripped
 * rather than filled.
 */
@Composable
internal fun VideoDescriptionTextView(
    modifier: Modifier = Modifier,
    coins: Int,
    iconSize: DpSize,
    @DrawableRes iconUrl: Int,
    @StringRes prefixId: Int,
) {
    // we need to use rich text to show the icon in the text

    // mapping 的 key 就是唯一標識要被替換的那顆 icon
    val inlineContentMap: Map<String, InlineTextContent> =
        mapOf(
            "icon" to
                InlineTextContent(
                    Placeholder(
                        width = dpToSp(iconSize.width),
                        height = dpToSp(iconSize.height),
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                    ),
                ) {
                    // The icon is drawn inside the placeholder defined above. That placeholder's
                    // width and height are iconSize converted with dpToSp, because Placeholder
                    // takes text units. Crop makes the drawable fill the whole iconSize box and
                    // cuts off any overflow.
                    Image(
                        modifier =
                            Modifier
                                .size(iconSize),
                        painter =
                            Ux.painterRepeat(
                                drawableResId = iconUrl,
                            ),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                },
        )

    // The id passed to appendInlineContent must equal the key in inlineContentMap; otherwise Text
    // finds no content to draw in the placeholder.
    val text =
        buildAnnotatedString {
            append(Ux.string(resId = prefixId))
            append(" ")
            appendInlineContent(id = "icon")
            append(" ")
            // Only the amount carries this span color; the rest of the line uses the color given
            // to Text.
            withStyle(
                style =
                    SpanStyle(
                        color = Color(0xFFBDF9FF),
                    ),
            ) {
                append(coins.toString())
            }
            // "%d" is removed instead of being filled, because coins has already been appended. If
            // the resource has no "%d", it is appended unchanged.
            append(
                Ux.string(
                    resId = com.next.lovey.R.string.common_min,
                ).replace("%d", ""),
            )
        }

    // The font size and weight apply to all the characters. The icon's size is fixed by its
    // placeholder, not by the font size.
    Text(
        modifier = modifier,
        text = text,
        color = Ux.color(com.next.lovey.R.color.color_white_100),
        fontSize = 20.sp,
        fontWeight = FontWeight(500),
        inlineContent = inlineContentMap,
    )
}
