/*
 * Renders the content of a match-button balloon as a 214×80 dp box whose inner content animates
 * between a matching label and a tappable start button, depending on the boolean state field of
 * MatchState. The class shares the showBalloon flag and the view state with its caller. Its invoke
 * sets the flag and calls balloon.d once items exist during the MATCH_VIDEO_CALL guide step, and
 * clears the flag when the balloon is dismissed. Tapping the button dismisses the balloon, then
 * sends StartMatchAction to the fragment's view model. For male users, when isRwEnabled is false,
 * a badge shows either the free video card offer or the coin price.
 */
package com.next.feature.main.match

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.next.base.mediator.isp.GuideState
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.Scope
import com.next.base.ui.compose.clickableWithoutIndicationPreventRapid
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.roundToIntOffset
import com.next.base.ui.compose.stringResource
import com.next.feature.design.compose.FreeIcon
import com.next.feature.design.compose.GradientLabel
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.guide.GuideManager
import com.next.repository.repo.config.AppConfigHelper
import com.next.repository.repo.wallet.WalletDataCenter
import com.next.lovey.R
import com.skydoves.balloon.compose.BalloonWindow
import matchaction.StartMatchAction
import java.util.Locale

class MatchBalloonContent(
    private val showBalloon: MutableState<Boolean>,
    private val viewState: State<MatchState>,
    private val fragment: MatchFragment,
) {
    @Composable
    operator fun invoke(
        balloon: BalloonWindow
    ) {
        // remember has no keys, so the first BalloonWindow passed in is kept across recompositions
        // and any later instance passed as the parameter is ignored.
        val balloon = androidx.compose.runtime.remember { balloon }

        val uiState = viewState.value
        val items = uiState.items
        // Show the guide balloon once there are items during the video call guide step
        LaunchedEffect(items, GuideManager.guideState.value) {
            // The effect restarts whenever items or the guide state change, and it rereads
            // viewState at that point, so the balloon is shown only once both conditions hold
            // together.
            if (viewState.value.items.isNotEmpty() && GuideManager.guideState.value == GuideState.MATCH_VIDEO_CALL) {
                showBalloon.value = true
                balloon.d(0, 0)
            }
        }

        val showBalloon = showBalloon
        // The listener is registered again on each recomposition; it resets showBalloon to false
        // however the balloon closes, including through the tap handler in
        // MatchBalloonStateContent.
        balloon.setOnBalloonDismissListener {
            showBalloon.value = false
        }

        Box(Modifier
            .padding(top = 1.dp)
            .size(214.dp, 80.dp),
            contentAlignment = Alignment.gX
        ) {
            // Each change of the boolean state animates between the two branches of
            // MatchBalloonStateContent: true shows the matching text, false shows the tap button.
            AnimatedContent(
                targetState = viewState.value.state,
                label = ""
            ) {
                MatchBalloonStateContent(
                    balloon = balloon,
                    fragment = fragment,
                    viewState = viewState,
                    state = it,
                )
            }
        }
    }
}
@Composable
private fun MatchBalloonStateContent(
    balloon: BalloonWindow,
    fragment: MatchFragment,
    viewState: State<MatchState>,
    state: Boolean,
) {
    if (state) {
        Text(
            text = stringResource(R.string.match_btn_matching),
            style = TextStyle(
                color = colorResource(R.color.color_white_100),
                fontSize = 20.sp,
                fontWeight = FontWeight(400)
            )
        )
    } else {
        Box(Modifier.size(214.dp, 80.dp)) {
            AutoResizedText(
                stringResource(R.string.match_btn_tap),
                modifier = Modifier
                    .size(214.dp, 80.dp)
                    .clickableWithoutIndicationPreventRapid(
                        interval = 3000,
                    ) {
                        // The balloon is dismissed before the match starts, which also clears
                        // showBalloon through the dismiss listener set in invoke.
                        balloon.dismiss()
                        fragment.viewModel.value.changeMatchState(StartMatchAction)
                    }
                    .paint(painterResource(R.drawable.ic_match_btn), contentScale = ContentScale.wO)
                    .wrapContentSize(),
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(R.color.color_white_100),
                    fontSize = 20.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center
                )
            )
            if (BusinessUtils.isMale() && !AppConfigHelper.isRwEnabled()) {
                // The value that Scope supplies for WalletDataCenter.olVideoCard decides which
                // badge FreeBadgeContent draws.
                Scope(WalletDataCenter.olVideoCard) { value ->
                    FreeBadgeContent(value, viewState)
                }
            }
        }
    }
}
/**
 * Draws at most one badge, aligned in the parent box and shifted 14 dp to the left: a free icon
 * when value is above zero, otherwise a coin label when coins is positive, otherwise nothing. For
 * example, value 0 and coins 20 show the coin label.
 */
@Composable
private fun BoxScope.FreeBadgeContent(value: Long, viewState: State<MatchState>) {
    if (value > 0L) {
        FreeIcon(
            Modifier.align(Alignment.iO)
                .offset { Offset(-14.dp.toPx(), 0f).roundToIntOffset() },
            R.drawable.bg_free,
            stringResource(R.string.common_free),
            18.sp,
            colorResource(R.color.color_1A0B43),
            PaddingValues(8.dp, 1.dp, 8.dp, 1.dp),
            true
        )
    } else if (viewState.value.coins > 0) {
        GradientLabel(
            Modifier.align(Alignment.iO)
                .offset { Offset(-14.dp.toPx(), 0f).roundToIntOffset() },
            buildAnnotatedString {
                // The count and the lowercased label are joined with no separator, so coins 50 and
                // a label of "Coins" give "50coins".
                append(viewState.value.coins.toString())
                append(stringResource(R.string.common_coins).lowercase(Locale.getDefault()))
            },
            Brush.linearGradient(
                listOf(
                    Color(0xFFDABE8F),
                    Color(0xFFF8C98A),
                    Color(0xFFEFE1B6),
                    Color(0xFFC9A46F)
                )
            ),
            style = TextStyle(
                color = colorResource(R.color.color_744E12),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Center
            ),
            shape = RoundedCornerShape(12.dp)
        )
    }
}
