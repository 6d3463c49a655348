/*
 * Builds the vertical stream of matched-user cards. StreamPage stacks three layers: a
 * pull-to-refresh VerticalPager of StreamCard pages, an action column bound to the current card,
 * and a full-screen swipe tip shown in a Balloon. Each StreamCard nests a HorizontalPager over the
 * card's non-voice media, with StreamIndicator as its segmented position bar, and overlays name,
 * age, gender, charm or wealth, voice and tags. The shared outer PagerState selects the card
 * handed to the actions and decides when onLoadMoreCards runs, while taps report user ids through
 * callbacks. The balloon handles live in remembered state, so the lifecycle observer, the Balloon
 * callback and the tip's tap all reach the same value.
 */
@file:JvmName("StreamPageKt")
@file:OptIn(ExperimentalFoundationApi::class)

package com.next.feature.main.stream.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.ObserveLifecycleEvent
import com.next.base.ui.compose.PullRefreshState
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.debounceClickable
import com.next.base.ui.compose.drawableBackground
import com.next.base.ui.compose.drawablePainter
import com.next.base.ui.compose.noRippleClickable
import com.next.base.ui.compose.stringRes
import com.next.data.model.mainpage.MatchedCard
import com.next.data.model.user.Gender
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.UserInfo
import com.next.feature.design.compose.PrimaryButton
import com.next.feature.design.compose.PullToRefresh
import com.next.feature.design.compose.UserNickName
import com.next.feature.design.compose.VoiceSignatureBar
import com.next.feature.main.stream.viewmodel.StreamViewModel
import com.next.lovey.R
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.mZ
import com.skydoves.balloon.compose.rememberBalloonBuilder
import kotlinx.coroutines.launch
import storage.AppStorage

/**
 * Draws one tappable bar segment per page of pagerState and reports taps through onSelect. It
 * never scrolls the pager itself; the caller decides what a selection does.
 */
@Composable
fun StreamIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    onSelect: (Int) -> Unit
) {
    // Nothing is drawn for zero or one page, so a card with a single image shows no bar.
    if (pagerState.pageCount > 1) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Every segment has weight 1f, so all segments share the width equally. With 3 pages
            // and currentPage 1, segment 1 is color_white_80 and segments 0 and 2 are
            // color_black_40.
            for (index in 0 until pagerState.pageCount) {
                Spacer(
                    Modifier
                        .weight(1f)
                        .height(4.dp)
                        .debounceClickable {
                            // Tapping the segment already shown does nothing, so onSelect fires
                            // only for a real page change.
                            if (pagerState.currentPage != index) onSelect(index)
                        }
                        .background(
                            colorRes(if (pagerState.currentPage == index) R.color.color_white_80 else R.color.color_black_40),
                            RoundedCornerShape(27.dp)
                        )
                )
            }
        }
    }
}

/**
 * matchedCards must line up index for index with the pages of pagerState, since both the pager
 * content and currentCard index the list by page number.
 */
@Composable
fun StreamPage(
    viewModel: StreamViewModel,
    pagerState: PagerState,
    refreshState: PullRefreshState,
    matchedCards: List<MatchedCard>,
    onLoadMoreProfiles: (Boolean, UserInfo) -> Unit,
    onChainStateChange: (Long) -> Unit,
    onAudioRouteChange: (Long) -> Unit,
    onLoadMoreCards: () -> Unit
) {
    // Holds the balloon window captured in the Balloon callback below. It stays null until that
    // callback runs and is dismissed and set back to null when the full-screen tip is tapped.
    val balloon = remember { mutableStateOf<mZ?>(null) }
    // These are passed on to ConstraintLayoutActions, and this composable only keeps them alive
    // across recompositions.
    val leftGuideBalloon = remember { mutableStateOf<mZ?>(null) }
    val rightGuideBalloon = remember { mutableStateOf<mZ?>(null) }

    // Rebuilt whenever the list or the current page changes, so the action column always gets the
    // card on screen.
    val currentCard = remember(matchedCards, pagerState.currentPage) {
        derivedStateOf { matchedCards[pagerState.currentPage] }
    }
    // Keyed on the card, so a like toggled through ConstraintLayoutActions holds until the page
    // changes. It then resets to the new card's isLiked.
    val isLiked = remember(currentCard.value) { mutableStateOf(currentCard.value.isLiked) }

    // Ask for more cards once the second-to-last card is shown
    val needPreload by remember(pagerState.currentPage) {
        // With 10 pages this is true only on page 8. With a single page it compares against -1 and
        // stays false.
        derivedStateOf { pagerState.currentPage == pagerState.pageCount - 2 }
    }
    // Keyed on the boolean, so onLoadMoreCards runs once each time needPreload turns true, not on
    // every recomposition while it stays true.
    LaunchedEffect(needPreload) {
        if (needPreload) {
            onLoadMoreCards()
        }
    }

    ObserveLifecycleEvent { event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // getBoolean returns true when the key is absent, so this branch is taken until
                // the preference is stored as false.
                if (AppStorage.instance.preferences.getBoolean("first_enter_match", true)) {
                    // The safe call skips dA in two cases: before the Balloon callback has stored
                    // a value, and after the tip tap has cleared it.
                    balloon.value?.dA(0, 0)
                }
            }

            else -> Unit
        }
    }

    // refreshState is handed straight to PullToRefresh; this composable neither reads nor resets
    // it.
    PullToRefresh(refreshState, Modifier.fillMaxSize()) {
        // Box draws its children in order, so the action column and the balloon are layered above
        // the card pager.
        Box(modifier = Modifier.fillMaxSize()) {
            // A card tap reports the userId of the card at the page index of this lambda.
            VerticalPager(
                state = pagerState,
                modifier = Modifier
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 30.dp)
                    .align(Alignment.Center)
                    .fillMaxSize()
                    .clip(RoundedCornerShape(16.dp)),
                pageSpacing = 10.dp
            ) { page ->
                StreamCard(
                    card = matchedCards[page],
                    onClick = { onAudioRouteChange(matchedCards[page].userId) }
                )
            }

            // The action column is pinned 20dp from the end and 76dp from the bottom of the
            // full-screen layout.
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                val actionButtons = createRef()

                ConstraintLayoutActions(
                    modifier = Modifier.constrainAs(actionButtons) {
                        end.linkTo(parent.end, margin = 20.dp)
                        bottom.linkTo(parent.bottom, margin = 76.dp)
                    },
                    viewModel = viewModel,
                    card = currentCard.value,
                    isLiked = isLiked,
                    leftGuideBalloon = leftGuideBalloon,
                    rightGuideBalloon = rightGuideBalloon,
                    onLike = onLoadMoreProfiles,
                    onChainStateChange = onChainStateChange
                )
            }

            // The trailing lambda receives the balloon window and stores it in balloon, which is
            // what the ON_RESUME handler and the tip's tap act on.
            Balloon(
                builder = rememberBalloonBuilder {
                    setArrowSize(10)
                    setWidth(BalloonSizeSpec.WRAP)
                    setHeight(BalloonSizeSpec.WRAP)
                    // Places the arrow three quarters of the way along the balloon's width.
                    setArrowPosition(0.75f)
                    setPadding(12)
                    setCornerRadius(4f)
                    setBackgroundColor(0xB31B1149.toInt())
                    setBalloonAnimation(BalloonAnimation.ELASTIC)
                },
                balloonContent = {
                    BalloonFullScreenTips(onClick = {
                        balloon.value?.dismiss()
                        balloon.value = null
                    })
                }
            ) { balloonWindow ->
                balloon.value = balloonWindow
            }
        }
    }
}

@Composable
fun StreamCard(modifier: Modifier = Modifier, card: MatchedCard, onClick: () -> Unit) {
    // The whole card is one tap target without ripple; StreamPage uses it to report the card's
    // userId.
    Box(
        modifier = modifier
            .fillMaxSize()
            .noRippleClickable(onClick)
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Voice entries are dropped, so the image pager and its indicator count only visual media.
        // The voice is shown separately from card.voice.
        val images = card.mediaProfiles.filter { it.type != MediaProfile.MediaType.VOICE }
        // The page count comes from the filtered list. An empty list gives zero pages, and
        // StreamIndicator then draws nothing.
        val subPagerState = rememberPagerState { images.size }

        HorizontalPager(
            state = subPagerState,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(16.dp))
        ) { page ->
            ProfileMediaImage(
                media = images[page],
                modifier = Modifier.fillMaxSize()
            )
        }
        // Segment taps animate the inner pager inside a coroutine scope tied to this card's
        // composition.
        StreamIndicator(Modifier.padding(top = 10.dp), subPagerState) { index ->
            coroutineScope.launch {
                subPagerState.animateScrollToPage(index)
            }
        }

        // A fixed 341dp info block, 46dp above the card's bottom edge, drawn over the images.
        Column(
            modifier = Modifier
                .padding(bottom = 46.dp)
                .align(Alignment.BottomCenter)
                .width(341.dp)
        ) {
            // The key is the id that annotatedString2 passes to appendInlineContent. Its 23 by 18
            // dp slot holds CharmOrWealthIcon, with the sizes converted by dpToSp because
            // Placeholder takes text units.
            val inlineContentMapOfCharmOrWealth = mapOf(
                "charmOrWealth" to InlineTextContent(
                    Placeholder(dpToSp(23.dp), dpToSp(18.dp), PlaceholderVerticalAlign.TextCenter)
                ) {
                    CharmOrWealthIcon(card = card)
                }
            )
            // A square 18dp slot for GenderIcon, referenced by id from annotatedString.
            val inlineContentMapOfGender = mapOf(
                "genderIcon" to InlineTextContent(
                    Placeholder(dpToSp(18.dp), dpToSp(18.dp), PlaceholderVerticalAlign.TextCenter)
                ) {
                    GenderIcon(card = card)
                }
            )

            UserNickName(
                card.isVip,
                card.user.nickname,
                TextStyle(color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.SemiBold),
                2
            )
            VerticalSpacer(12.dp)
            Row(verticalAlignment = Alignment.CenterVertically) {
                val voice = card.voice
                // The voice bar and its 15dp gap appear only when the card has a voice; otherwise
                // the pill starts the row.
                if (voice != null) {
                    VoiceSignatureBar(url = voice.url, duration = voice.duration)
                    HorizontalSpacer(15.dp)
                }
                // A bordered 34dp pill holding age and gender on the left and charm or wealth on
                // the right, split by a thin divider.
                Row(
                    modifier = Modifier
                        .height(34.dp)
                        .border(1.5.dp, colorRes(R.color.color_white_20), RoundedCornerShape(8.dp))
                        .background(colorRes(R.color.color_black_20), RoundedCornerShape(8.dp))
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val annotatedString = buildAnnotatedString {
                        withStyle(SpanStyle(color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                            // The age comes from the birthday via UserInfo.getAge, drawn bold and
                            // followed by a space and the gender icon slot.
                            append(UserInfo.getAge(card.birthday).toString())
                        }
                        append(" ")
                        appendInlineContent("genderIcon")
                    }
                    Text(
                        text = annotatedString,
                        textAlign = TextAlign.Center,
                        inlineContent = inlineContentMapOfGender,
                        style = TextStyle(color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                    )
                    // Padding comes before width and background, so the colored line is 1dp wide
                    // with 12dp of clear space on each side, 25dp in all.
                    Spacer(
                        Modifier
                            .alpha(0.3f)
                            .padding(horizontal = 12.dp)
                            .width(1.dp)
                            .height(16.dp)
                            .background(colorRes(R.color.color_B1A8CA))
                    )

                    val annotatedString2 = buildAnnotatedString {
                        appendInlineContent("charmOrWealth")
                        append(" ")
                        withStyle(SpanStyle(color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                            // Only code 1 selects wealth. Codes 2 and 3 and any other value all
                            // show charm.
                            val gender = when (card.gender) {
                                1 -> Gender.Male
                                2 -> Gender.Female
                                3 -> Gender.Both
                                else -> Gender.Unset
                            }
                            // Gender 1 with wealth 500 shows 500, while gender 2 with charm 80
                            // shows 80. The number always follows the icon and a space.
                            append((if (gender == Gender.Male) card.wealth else card.charm).toString())
                        }
                    }
                    Text(
                        text = annotatedString2,
                        inlineContent = inlineContentMapOfCharmOrWealth,
                        style = TextStyle(color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                    )
                }
            }
            VerticalSpacer(6.dp)
            // BoxWithConstraints exposes the measured width, at most 341dp here, and
            // StreamCardTags receives it as maxWidth.
            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                StreamCardTags(card = card, maxWidth = maxWidth)
            }
        }
    }
}

/**
 * Shows a single-line message over the bg_guide drawable, with an OK button 20dp below it. The
 * button gets Dp.Unspecified as its width and onClick unchanged.
 */
@Composable
fun BalloonDialogTips(s: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .drawableBackground(R.drawable.bg_guide)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        Text(
            text = s,
            maxLines = 1,
            style = TextStyle(
                color = colorRes(R.color.color_white_100),
                fontSize = 20.sp,
                fontWeight = FontWeight(400)
            )
        )
        PrimaryButton.Default(
            text = stringRes(R.string.common_ok),
            width = Dp.Unspecified,
            onClick = onClick
        )
    }
}

/**
 * Up and down arrow images, each 59 by 134 dp, frame the swipe hint text, all centered with 10dp
 * gaps.
 */
@Composable
fun BalloonFullScreenTips(onClick: () -> Unit) {
    // The whole screen is the tap target. In StreamPage the handler dismisses and clears the
    // stored balloon window.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable(onClick),
        verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //上滑图片
        Image(
            painter = drawablePainter(R.drawable.icon_tips_up),
            contentDescription = null,
            modifier = Modifier.size(59.dp, 134.dp)
        )

        // The width is fixed at 217dp, so the centered hint wraps inside that column rather than
        // spanning the screen.
        Text(
            text = stringRes(R.string.swipe_tips),
            modifier = Modifier.width(217.dp),
            style = TextStyle(
                color = colorRes(R.color.color_white_100),
                fontSize = 20.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center
            )
        )

        //下滑图片
        Image(
            painter = drawablePainter(R.drawable.icon_tips_down),
            contentDescription = null,
            modifier = Modifier.size(59.dp, 134.dp)
        )
    }
}
