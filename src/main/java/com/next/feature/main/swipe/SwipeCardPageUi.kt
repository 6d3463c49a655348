/*
 * Builds the swipe-matching screen in Compose: a stack of swipeable cards, a top bar, call and
 * follow buttons under the stack, an optional info banner and a carousel of floating event
 * banners. SwipeCardScreen owns the SwipeController and a shared balloon builder. It draws the
 * card stack, then lays SwipeCardPage over it with callbacks that act on the controller's current
 * top card. SwipeCardPage runs a guide as a small state machine (First, then Video, then Follow,
 * then None), with each step showing a balloon anchored to a different element. The guide starts
 * only while the device store's "first_enter_match" flag reads true. swipeCardTrigger lets callers
 * outside Compose swipe the top card through the same controller.
 */
package com.next.feature.main.swipe

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.reward.FloatingEvent
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.StatefulWidget
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.drawableBackground
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.noRippleClickable
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.scaleClickable
import com.next.base.ui.compose.stringRes
import com.next.data.model.mainpage.MatchedCard
import com.next.feature.design.compose.ImageCarousel
import com.next.feature.design.compose.ContentWithLoadingState
import com.next.feature.design.compose.PrimaryButton
import com.next.feature.main.widget.swipecard.SwipeCardCallback
import com.next.feature.main.widget.swipecard.CardStateContent
import com.next.feature.main.widget.swipecard.DirectionType
import com.next.feature.main.widget.swipecard.SwipeController
import com.next.lovey.R
import com.next.repository.repo.RepoHiltAccessor
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.rememberBalloonBuilder
import dimens.dpToPx
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.skydoves.balloon.overlay.BalloonOverlayCircle
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import app.storage.impl.DeviceStore
import com.skydoves.balloon.BalloonSizeSpec

/**
 * Shows guide text above an OK button on the guide drawable background. The Video and Follow
 * balloons ignore outside, overlay and bubble touches, so this button's onClick is what advances
 * the guide from those steps.
 */
@Composable
fun BalloonContent(
    onClick: () -> Unit = {},
    text: String = stringRes(R.string.click_follow_to_follow_him_her),
    modifier: Modifier = Modifier,
    contentModifier: Alignment = Alignment.Center,
) {
    // contentModifier is an Alignment and places the bubble inside the full-width box, centred by
    // default.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = contentModifier) {
        // The 200x108dp minimum size and spacedBy with Alignment.Bottom keep the text and button
        // 20dp apart. When the text is short, both are pushed to the bottom.
        Column(
            modifier = Modifier
                .drawableBackground(R.drawable.bg_guide)
                .widthIn(min = 200.dp)
                .heightIn(min = 108.dp)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.Bottom)
        ) {
            Text(
                text = text,
                style = TextStyle(
                    color = colorRes(R.color.color_white_100),
                    fontSize = 20.sp,
                    fontWeight = FontWeight(400)
                )
            )
            // Dp.Unspecified lets the button take its text's width instead of a fixed width.
            PrimaryButton.LagerText(
                text = stringRes(R.string.common_ok),
                fixedWidth = Dp.Unspecified,
                onClick = { onClick() }
            )
        }
    }
}

/**
 * Draws the top bar, optional banner and call/follow buttons, and walks showMatchedTipState
 * through the guide steps. Button and close taps go straight to the callbacks. balloonState has
 * its overlay shape changed here, so the caller's builder is shared by the Video and Follow steps.
 */
@Composable
fun SwipeCardPage(
    balloonState: com.skydoves.balloon.Balloon.Builder = rememberBalloonBuilder {},
    showOverlay: Boolean = false,
    onCardClick: () -> Unit = {},
    onFollow: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // Each holder receives the BalloonWindow from its Balloon's content lambda. Writing it changes
    // the key of the matching LaunchedEffect below, which then shows that window.
    val firstBalloonWindow = remember { mutableStateOf<BalloonWindow?>(null) }
    val followBalloonWindow = remember { mutableStateOf<BalloonWindow?>(null) }
    val videoBalloonWindow = remember { mutableStateOf<BalloonWindow?>(null) }

    // The guide balloons are only shown until the match page has been entered once
    if (DeviceStore.getReader().getBoolean("first_enter_match", true)) {
        // Keyed on the window, so the effect runs again once a content lambda stores one; while
        // the value is null it does nothing. The first balloon is shown below its anchor, the
        // other two above theirs.
        LaunchedEffect(firstBalloonWindow.value) {
            firstBalloonWindow.value?.showAlignBottom(0, 0)
        }
        LaunchedEffect(followBalloonWindow.value) {
            followBalloonWindow.value?.showAlignTop(0, 0)
        }
        LaunchedEffect(videoBalloonWindow.value) {
            videoBalloonWindow.value?.showAlignTop(0, 0)
        }
    }

    // remember reads the flag only once. With the flag true the guide starts at First; otherwise
    // it is None and no guide balloon is composed. The effects above re-read the flag on each
    // recomposition, but this state keeps its first value.
    val showMatchedTipState = remember {
        mutableStateOf(
            if (DeviceStore.getReader().getBoolean("first_enter_match", true)) BalloonStates.First
            else BalloonStates.None
        )
    }

    // Children in order: top bar, a 10dp gap, the optional 34dp banner, the First-step anchor,
    // another 10dp gap, then the button layout filling the rest.
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar()
        VerticalSpacer(10.dp)
        // Banner row with the generating tip; its close icon calls onClose.
        if (showOverlay) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
                    .height(34.dp)
                    .border(1.5.dp, colorRes(R.color.color_DCD0FE_20), RoundedCornerShape(20.dp))
                    .background(
                        Brush.horizontalGradient(
                            listOf(colorRes(R.color.color_602BF5_38), colorRes(R.color.color_916AFF_50))
                        ),
                        RoundedCornerShape(20.dp)
                    )
                    .padding(horizontal = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterRes(R.drawable.icon_info),
                    contentDescription = "info",
                    modifier = Modifier.size(19.dp)
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = stringRes(R.string.match_ai_char_generating_tips),
                    style = TextStyle(
                        color = colorRes(R.color.color_B1A8CA),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400)
                    )
                )
                // The weighted spacer pushes the close icon to the row's right end.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterRes(R.drawable.icon_close_small),
                    contentDescription = null,
                    modifier = Modifier
                        .size(19.dp)
                        .clickable { onClose() }
                )
            }
        }
        // Step one anchors the balloon to a full-width 1dp box and uses SwipeTipsView as its body;
        // a tap anywhere on it moves the guide to Video. This step uses a default builder, not
        // balloonState.
        if (showMatchedTipState.value == BalloonStates.First) {
            Balloon(
                builder = rememberBalloonBuilder {},
                balloonContent = {
                    SwipeTipsView(onDismiss = { showMatchedTipState.value = BalloonStates.Video })
                },
                content = { balloonWindow ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                    )
                    firstBalloonWindow.value = balloonWindow
                }
            )
        }
        VerticalSpacer(10.dp)
        // A 1dp spacer at the bottom centre anchors both buttons. The call button ends at the
        // anchor's start, and the follow button starts at the call button's end, centred
        // vertically on it, so the pair meets at the centre line.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            val anchorRef = createRef()
            val callRef = createRef()
            val followRef = createRef()

            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .constrainAs(anchorRef) {
                        centerHorizontallyTo(parent)
                        bottom.linkTo(parent.bottom)
                    }
            )

            // Kept as a lambda so the same call button can be drawn bare or as the Video balloon's
            // content. Its tap calls onCardClick.
            val callBtn: @Composable () -> Unit = {
                Image(
                    painter = painterRes(R.drawable.main_card_call_btn),
                    contentDescription = "call",
                    modifier = Modifier
                        .constrainAs(callRef) {
                            end.linkTo(anchorRef.start)
                            bottom.linkTo(anchorRef.bottom)
                        }
                        .size(60.dp)
                        .clip(CircleShape)
                        .scaleClickable { onCardClick() }
                )
            }

            // Step two wraps the call button in a balloon; its OK moves the guide to Follow.
            if (showMatchedTipState.value == BalloonStates.Video) {
                val videoModifier = Modifier.constrainAs(callRef) {
                    end.linkTo(anchorRef.start)
                    bottom.linkTo(anchorRef.bottom)
                }
                // balloonState is shared by the Video and Follow steps, so each step sets its
                // overlay shape just before use. Here it is a rounded rectangle with 30dp corner
                // radii, converted to pixels.
                balloonState.overlayShape = BalloonOverlayRoundRect(dpToPx(30), dpToPx(30))
                Balloon(
                    modifier = videoModifier,
                    builder = balloonState,
                    balloonContent = {
                        BalloonContent(
                            onClick = { showMatchedTipState.value = BalloonStates.Follow },
                            text = stringRes(R.string.click_call_to_call_him_her)
                        )
                    },
                    content = { balloonWindow ->
                        videoBalloonWindow.value = balloonWindow
                        callBtn()
                    }
                )
            } else {
                callBtn()
            }

            // Step three wraps the follow button; its OK sets None, so no guide balloon is
            // composed from then on.
            if (showMatchedTipState.value == BalloonStates.Follow) {
                val followModifier = Modifier.constrainAs(followRef) {
                    centerVerticallyTo(callRef)
                    start.linkTo(callRef.end)
                }
                // A circle overlay with a 30dp radius, in pixels, around the 60dp follow button.
                balloonState.overlayShape = BalloonOverlayCircle(dpToPx(30))
                Balloon(
                    modifier = followModifier,
                    builder = balloonState,
                    balloonContent = {
                        BalloonContent(onClick = { showMatchedTipState.value = BalloonStates.None })
                    },
                    content = { balloonWindow ->
                        followBalloonWindow.value = balloonWindow
                        Image(
                            painter = painterRes(R.drawable.main_card_follow_btn),
                            contentDescription = "follow",
                            modifier = Modifier
                                .size(60.dp)
                                .clip(CircleShape)
                                .scaleClickable { onFollow() }
                        )
                    }
                )
            } else {
                // Same constraints as the Follow step, so the button keeps its place when the
                // guide ends.
                val followModifier = Modifier.constrainAs(followRef) {
                    centerVerticallyTo(callRef)
                    start.linkTo(callRef.end)
                }
                Image(
                    painter = painterRes(R.drawable.main_card_follow_btn),
                    contentDescription = "follow",
                    modifier = followModifier
                        .width(60.dp)
                        .height(60.dp)
                        .clip(CircleShape)
                        .scaleClickable { onFollow() }
                )
            }
        }
    }
}

/**
 * Header row with the bold explore title and 20dp side padding.
 */
@Composable
fun TopBar() {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringRes(R.string.common_explore),
            modifier = Modifier.padding(vertical = 20.dp),
            color = colorRes(R.color.color_white_100),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
        HorizontalSpacer(6.dp)
        Spacer(modifier = Modifier.weight(1f))
    }
}

/** Set by SwipeCardScreen: swipes the top card away in the given direction, for the fragment's buttons. */
var swipeCardTrigger: ((DirectionType) -> Unit)? = null

/**
 * Collects the cards and the swipeCards flag as Compose state and builds the card stack through a
 * remembered SwipeController. It then overlays SwipeCardPage and the banner carousel, and points
 * swipeCardTrigger at this controller. Later children of the root Box draw over earlier ones, so
 * the buttons and carousel sit above the cards.
 */
@Composable
fun SwipeCardScreen(
    swipeCards: MutableStateFlow<Boolean>,
    showOverlay: Boolean,
    cards: MutableStateFlow<List<MatchedCard>>,
    feedback: SwipeCardCallback<MatchedCard>,
    floatingEvents: StateFlow<List<FloatingEvent>>,
    onCardClick: (MatchedCard) -> Unit,
    onCardLongClick: (MatchedCard) -> Unit,
    onCardSwipe: (MatchedCard) -> Unit,
    onRetry: () -> Unit,
    onFinish: () -> Unit = {},
    onDismiss: () -> Unit,
    onItemSelected: (FloatingEvent) -> Unit,
) {
    val context = LocalContext.current
    // Builder shared with SwipeCardPage for the Video and Follow balloons: a centred top arrow in
    // the bubble's colour, a content-sized bubble with 30dp side margins, 2dp elevation and a
    // color_black_50 overlay. Every dismiss flag is off, so touches outside, on the bubble or on
    // the overlay, and a lifecycle pause, do not close it.
    val builderForBalloon = rememberBalloonBuilder {
        setArrowSize(16)
        backgroundColor = context.getColor(R.color.color_B4A5DF)
        arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
        arrowPosition = 0.5f
        setWidth(BalloonSizeSpec.WRAP)
        setHeight(BalloonSizeSpec.WRAP)
        setArrowColorMatchBalloon(true)
        arrowOrientation = ArrowOrientation.TOP
        setMarginLeft(dpToPx(30).toInt())
        setMarginRight(dpToPx(30).toInt())
        alpha = 1.0f
        isVisibleArrow = true
        elevation = dpToPx(2)
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 16dp in pixels from the system display
        // metrics; at a density of 3 it gives 48f.
        cornerRadius = TypedValue.applyDimension(1, 16f, Resources.getSystem().displayMetrics)
        balloonAnimation = BalloonAnimation.ELASTIC
        isVisibleOverlay = true
        setOverlayColorResource(R.color.color_black_50)
        dismissWhenTouchOutside = false
        dismissWhenClicked = false
        dismissWhenOverlayClicked = false
        dismissWhenLifecycleOnPause = false
    }
    // remember keeps one controller across recompositions. topItem, the direction map and the
    // swipe snapshot all live on it.
    val controller = remember { SwipeController<MatchedCard>() }

    // Records the direction for the card on top and publishes it as the current swipe
    swipeCardTrigger = { type: DirectionType ->
        val card = controller.topItem.value
        if (card != null) {
            // With no top card the trigger does nothing. The map is written under its own lock so
            // the write can't interleave with other code holding that lock. The snapshot is set
            // afterwards, so the map already holds this card's direction when the snapshot
            // changes. The trigger is reassigned on each recomposition but always captures the
            // remembered controller.
            synchronized(controller.directionDirectionMap) {
                controller.directionDirectionMap[card] = type
            }
            controller.swipeDirectionSnapshot.value = type
        }
    }

    // Cards start 106dp from the top when the banner is shown and 56dp otherwise (50dp lower),
    // with 30dp bottom and 10dp side padding.
    val cardModifier = Modifier
        .padding(top = if (showOverlay) 106.dp else 56.dp, bottom = 30.dp)
        .padding(horizontal = 10.dp)
    // The confirm icons sit 30dp further in on every side. That puts them 40dp from the sides and
    // 60dp from the bottom, and 86dp from the top (136dp with the banner).
    val cardStateModifier = cardModifier.padding(horizontal = 30.dp, vertical = 30.dp)
    // leftConfirm shows the skip icon and rightConfirm the follow icon, each 80dp and cropped.
    val cardStateContent = CardStateContent(
        leftConfirm = {
            Box(modifier = cardStateModifier) {
                Image(
                    painter = painterRes(R.drawable.icon_match_skip),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp),
                    contentScale = ContentScale.Crop
                )
            }
        },
        rightConfirm = {
            Box(modifier = cardStateModifier) {
                Image(
                    painter = painterRes(R.drawable.icon_match_follow),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp),
                    contentScale = ContentScale.Crop
                )
            }
        }
    )

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        // collectAsState turns both flows into state, so a new list or flag value recomposes the
        // wrapper. The stack itself receives the cards flow, not the collected list. Each card's
        // content comes from CardContent built with the shared cardModifier and onCardSwipe.
        ContentWithLoadingState(cards.collectAsState().value, swipeCards.collectAsState().value, R.string.swpie_nodata_tips, { onFinish() }) { _ ->
            controller.SwipeAbleCardStack(cards, feedback, cardStateContent) { index, card ->
                CardContent(cardModifier, onCardSwipe)(index, card)
            }
        }
        // The arguments are positional. The call button sends the top card to onCardClick, the
        // follow button sends it to onCardLongClick, and the banner close calls onRetry. With no
        // top card, the button taps do nothing.
        SwipeCardPage(
            builderForBalloon,
            showOverlay,
            {
                val card = controller.topItem.value
                if (card != null) {
                    onCardClick(card)
                }
            },
            {
                val card = controller.topItem.value
                if (card != null) {
                    onCardLongClick(card)
                }
            },
            { onRetry() }
        )
        // Anchors the carousel at the bottom-end corner, 20dp from the end and 238dp up.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 20.dp, bottom = 238.dp)
        ) {
            // StatefulWidget hands over the current banner list from floatingEvents, and the
            // language is read again each time this block runs.
            StatefulWidget(floatingEvents) { banners ->
                val language = RepoHiltAccessor.getInstance().commonRepo().currentLanguage()
                // Uses the image for the current language, or else the map's first entry. Banners
                // with an empty image map are not shown.
                val shownBanners = banners.filter { it.resUrlMap.isNotEmpty() }
                // values.first() cannot throw here because the filter removed empty maps. Example:
                // with the language "de" and a map holding only "en", the "en" URL is used.
                val imageUrls = shownBanners.map { banner ->
                    banner.resUrlMap[language] ?: banner.resUrlMap.values.first()
                }
                // imageUrls keeps the order and size of shownBanners, so the carousel index maps
                // straight back to the banner.
                ImageCarousel(imageUrls) { index ->
                    onItemSelected(shownBanners[index])
                }
            }
        }
    }
}

/**
 * Full-screen first-step guide: a hint image and label on each side of a centre image. The whole
 * area dismisses the guide on a tap, with no ripple.
 */
@Composable
fun SwipeTipsView(
    onDismiss: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable { onDismiss() }
    ) {
        // Equal weighted spacers at both ends centre the three parts horizontally.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.weight(1f))
            // The 72dp bottom padding raises each label column relative to the centre image in
            // this vertically centred row.
            Column(modifier = Modifier.padding(bottom = 72.dp)) {
                Image(
                    painter = painterRes(R.drawable.guide_background_left, true),
                    contentDescription = null,
                    modifier = Modifier
                        .height(Dp.Unspecified)
                        .width(68.dp)
                        .align(Alignment.CenterHorizontally)
                )
                VerticalSpacer(34.dp)
                Text(
                    text = stringRes(R.string.swipe_right_to_follow),
                    style = TextStyle(
                        color = colorRes(R.color.color_white_100),
                        fontSize = 20.sp,
                        fontWeight = FontWeight(500),
                        textAlign = TextAlign.Right
                    )
                )
            }
            // Fixed 36dp gaps separate the centre image from each side column.
            HorizontalSpacer(36.dp)
            Image(
                painter = painterRes(R.drawable.guide_background_dive),
                contentDescription = null
            )
            HorizontalSpacer(36.dp)
            Column(modifier = Modifier.padding(bottom = 72.dp)) {
                Image(
                    painter = painterRes(R.drawable.guide_background_right, true),
                    contentDescription = null,
                    modifier = Modifier
                        .height(Dp.Unspecified)
                        .width(68.dp)
                )
                VerticalSpacer(34.dp)
                Text(
                    text = stringRes(R.string.swipe_left_to_skip),
                    style = TextStyle(
                        color = colorRes(R.color.color_white_100),
                        fontSize = 20.sp,
                        fontWeight = FontWeight(500)
                    )
                )
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
