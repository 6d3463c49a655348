/*
 * Builds the Compose UI for recording a voice introduction: VoiceScreen stacks a top bar, a
 * VoiceCard showing a sample sentence to read aloud, and a VoiceRecordButton area below it.
 * VoiceScreen keeps only the sample-sentence index as local state. Recording status, elapsed
 * duration and the saved MediaProfile arrive as StateFlow and State values, and each user action
 * goes back out through callbacks tagged with VoiceType.Intro. VoiceRecordButton places its
 * controls in a ConstraintLayout against shared guidelines and chooses what to show from the
 * status and from whether the profile is absent, a remote URL or a local path. ActionButton is the
 * round icon-with-label button used for stop, re-record and save.
 */
package com.next.feature.main.me.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.next.base.ui.compose.AutoResizedText
import androidx.compose.foundation.clickable
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.TopSpacer
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.LottieCompose
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.vectorResource
import com.next.data.model.user.MediaProfile
import com.next.data.model.user.UserInfo
import com.next.data.model.user.Voice.VoiceType
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.screenBackground
import com.next.feature.design.utils.BusinessUtils
import com.next.feature.main.me.profile.state.VoiceStatus
import com.next.lovey.R
import kotlinx.coroutines.flow.StateFlow

/**
 * Fixed-height card of 324dp that shows the sentence the user reads aloud. The caller decides
 * which sentence is shown and advances it through onClick, so the card keeps no state of its own.
 */
@Composable
internal fun VoiceCard(
    modifier: Modifier = Modifier,
    title: String,
    status: StateFlow<VoiceStatus>,
    onClick: () -> Unit
) {
    // Modifier order matters here. The 20dp horizontal padding comes before paint, so the card
    // image is inset from the screen edges. The 16dp padding after paint insets the content inside
    // the painted area. FillBounds stretches the drawable over the whole box whatever its aspect
    // ratio.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .height(324.dp)
            .paint(
                painter = R.drawable.voice_signature_card.painterResource(),
                contentScale = ContentScale.FillBounds
            )
            .padding(16.dp)
    ) {
        // header
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.voice_profile_title),
                style = TextStyle(
                    color = colorResource(id = R.color.color_white_100),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500)
                )
            )

            // The right end of the header is drawn from the status flow through
            // recordingIndicatorLambda. SpaceBetween keeps it at the far end from the title.
            status.Compose(recordingIndicatorLambda)
        }

        VerticalSpacer(8.dp)

        Text(
            text = stringResource(id = R.string.voice_profile_description),
            style = TextStyle(
                color = colorResource(id = R.color.color_white_70),
                fontSize = 12.sp,
                fontWeight = FontWeight(300)
            )
        )

        // Takes all leftover height in the fixed-height column, so the header stays at the top and
        // the example block is pushed down against the bottom padding.
        WeightSpacer(1f)

        // content
        Text(
            text = stringResource(id = R.string.common_for_example),
            style = TextStyle(
                color = colorResource(id = R.color.color_white_100),
                fontSize = 16.sp,
                fontWeight = FontWeight(500)
            )
        )

        VerticalSpacer(10.dp)

        // The sentence gets a full-width slot 88dp high with at most five lines, so the card keeps
        // its 324dp height whatever the sentence length.
        AutoResizedText(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .height(88.dp),
            color = colorResource(id = R.color.color_white_100),
            fontSize = 24.sp,
            maxLines = 5,
            fontWeight = FontWeight(500),
            textAlign = TextAlign.Center
        )

        // The change-one chip below is right-aligned. Because clickable comes before the padding
        // modifier, the padded area around the icon and label is part of the tap target.
        VerticalSpacer(8.dp)

        // button Change One
        Row(
            modifier = Modifier
                .align(Alignment.End)
                .clickable(onClick = onClick)
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.color_white_30),
                    shape = RoundedCornerShape(6.dp)
                )
                .background(colorResource(id = R.color.color_white_10), RoundedCornerShape(6.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = R.drawable.ic_refresh.painterResource(),
                contentDescription = "change",
                modifier = Modifier.size(12.dp)
            )
            HorizontalSpacer(4.dp)
            Text(
                text = stringResource(id = R.string.voice_profile_change_one),
                style = TextStyle(
                    color = colorResource(id = R.color.color_white_100),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600)
                )
            )
        }
    }
}

/**
 * Lays out the recording controls under the card. The status value s selects the recording stage.
 * The profile p selects between a network avatar, a local avatar with a spinning ring, or a record
 * animation. The re-record and save buttons are placed in every case and are anchored to
 * voicePlayer.
 */
@Composable
internal fun VoiceRecordButton(
    modifier: Modifier = Modifier,
    userInfo: UserInfo,
    voiceType: VoiceType,
    durationSeconds: State<Long>,
    status: StateFlow<VoiceStatus>,
    profile: StateFlow<MediaProfile?>,
    onReRecord: (VoiceType) -> Unit = {},
    onRecordToggle: (VoiceType) -> Unit = {},
    onPlayToggle: (VoiceType, String) -> Unit = { _, _ -> },
    onStopRecording: (VoiceType) -> Unit = {},
    onSaveVoice: (VoiceType) -> Unit = {},
    onDismiss: (VoiceType) -> Unit = {},
    onSeek: (MediaProfile) -> Unit = {},
    onPreview: (VoiceType) -> Unit = {},
) {
    // The lambda receives s and p, which the code below uses as the current VoiceStatus and the
    // nullable MediaProfile. Everything in this layout is derived from these two values plus
    // durationSeconds.
    status.Compose(profile) { s, p ->
        ConstraintLayout(modifier.fillMaxSize()) {
            // All references are created up front so a constraint can point at a sibling emitted
            // later. For example, the avatar links to voicePlayer before the play image itself is
            // emitted.
            val (rLayout, rCenter, reRecord, record, voicePlayer, save, stopRecording, cardBottom) = createRefs()
            // Guidelines split the width at 10%, 50% and 90%. In every case the player spans
            // start to centre, which leaves the right half for save.
            val startGuideLine = createGuidelineFromStart(0.1f)
            val centerGuideLine = createGuidelineFromStart(0.5f)
            val endGuideLine = createGuidelineFromEnd(0.1f)

            // Diameter in dp of the re-record and save buttons; it matches ActionButton's own
            // default.
            val actionButtonSize = 54f
            // Vertical margin in dp that places the play icon below its anchor.
            val h18 = 18

            // Only RECORDING adds a control in this block: a stop button centred between the 10%
            // and 90% guidelines, below the cardBottom anchor. INIT and IDLE add nothing here, and
            // every other status falls into the empty else.
            when (s) {
                VoiceStatus.INIT, VoiceStatus.IDLE -> {}
                VoiceStatus.RECORDING -> {
                    ActionButton(
                        modifier = Modifier.constrainAs(stopRecording) {
                            start.linkTo(startGuideLine)
                            end.linkTo(endGuideLine)
                            top.linkTo(cardBottom.bottom)
                        },
                        iconRes = R.drawable.ic_stop_recording,
                        labelRes = R.string.button_stop_recording
                    ) { onStopRecording(voiceType) }
                }
                else -> {}
            }

            if (false) { // VoiceStatus has no timing state; RECORDING takes the branch above
                ActionButton(
                    modifier = Modifier.constrainAs(stopRecording) {
                        start.linkTo(startGuideLine)
                        end.linkTo(endGuideLine)
                        top.linkTo(cardBottom.bottom)
                    },
                    iconRes = R.drawable.ic_stop_recording,
                    labelRes = R.string.button_stop_recording
                ) { onStopRecording(voiceType) }
                TimingProgressBar(
                    modifier = Modifier.constrainAs(createRef()) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(stopRecording.top)
                        bottom.linkTo(stopRecording.top)
                    }, xShape = XShape(
                        strokeWidth = 1f,
                        strokeNames = listOf("#2fff03", "#FFDB03"),
                        startProgress = 1f / 3f
                    ),
                    range = 0,
                    progress = durationSeconds.value.toInt(),
                    maxBottomSize = Size(8f, 8f),
                    topSize = Size(8f, 8f)
                )
            }

            // In INIT a 60dp record animation is added, centred on all four parent edges; tapping
            // it calls onRecordToggle. It appears in addition to the profile-dependent elements
            // below.
            if (s == VoiceStatus.INIT) {
                val lRadius = 60
                LottieCompose(
                    modifier = Modifier
                        .constrainAs(record) {
                            width = Dimension.value(lRadius.dp)
                            height = Dimension.value(lRadius.dp)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .clickable(onClick = { onRecordToggle(voiceType) }),
                    resId = R.raw.record_ready,
                )

                // Reading durationSeconds.value during composition subscribes this scope to the
                // State. Each new elapsed value therefore recomposes the layout and updates the
                // progress bar.
                val elapsedSeconds = durationSeconds.value

                // Top and bottom both link to record.top, which centres the bar vertically on the
                // animation's top edge instead of placing it above or below.
                TimingProgressBar(
                    modifier = Modifier.constrainAs(createRef()) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(record.top)
                        bottom.linkTo(record.top)
                    }, xShape = XShape(
                        strokeWidth = 1f,
                        strokeNames = listOf("#2BFC51", "#3EBFFF"),
                        startProgress = 1f
                    ),
                    range = 0,
                    progress = elapsedSeconds.toInt(),
                    maxBottomSize = Size(8f, 8f),
                    topSize = Size(8f, 8f)
                )
            }

            // Sizes in dp: 96 for the circular avatar, 78 for the ring or record-animation box,
            // and 56 (p1) for the play icon.
            val avatarDiameter = 96
            val progressSize = 78
            val p1 = 56f
            // Branches on the profile. A url starting with "http" is loaded from the network. Any
            // other non-null url, such as a file path, is passed as a local path. A null profile
            // shows the record-press animation instead.
            when {
                p != null && p.url.startsWith("http") -> {
                    // The avatar is centred on voicePlayer's box, so the 96dp circle surrounds the
                    // 56dp play icon. The Image is emitted afterwards, so the icon is drawn on
                    // top. Tapping either the avatar or the icon calls onPreview.
                    AvatarImageFromNetwork(url = p.url,
                        contentDescription = if (userInfo.isMale) "boy" else "girl",
                        fallbackResId = if (userInfo.isMale) R.drawable.placeholder_boy else R.drawable.placeholder_girl,
                        modifier = Modifier
                            .size(avatarDiameter.dp)
                            .constrainAs(rCenter) {
                                top.linkTo(voicePlayer.top)
                                bottom.linkTo(voicePlayer.bottom)
                                start.linkTo(voicePlayer.start)
                                end.linkTo(voicePlayer.end)
                            }
                            .border(width = 2.dp, color = Color.White, shape = CircleShape)
                            .clickable(onClick = { onPreview(voiceType) }))
                    Image(
                        painter = R.drawable.play.painterResource(),
                        contentDescription = "play",
                        modifier = Modifier
                            .size(p1.dp)
                            .constrainAs(voicePlayer) {
                                // This branch places no rLayout, so the play icon hangs 18dp below
                                // the cardBottom anchor, between the start and centre guidelines.
                                top.linkTo(cardBottom.bottom, margin = h18.dp)
                                start.linkTo(startGuideLine)
                                end.linkTo(centerGuideLine)
                            }
                            .clickable { onPreview(voiceType) }
                    )
                }
                p != null -> {
                    // The transition runs while this branch stays in composition. startAngle
                    // climbs from 0 to 360 over 1000 ms and then restarts at 0, giving one full
                    // turn per second.
                    val infiniteTransition = rememberInfiniteTransition()
                    val startAngle by infiniteTransition.animateFloat(
                        initialValue = 0f, targetValue = 360f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(1_000), repeatMode = RepeatMode.Restart
                        )
                    )
                    // The 78dp ring box has both its top and bottom linked to cardBottom.bottom,
                    // which centres it vertically on that anchor line. It has no content and is
                    // painted only through drawBehind.
                    Box(
                        modifier = Modifier
                            .constrainAs(rLayout) {
                                width = Dimension.value(progressSize.dp)
                                height = Dimension.value(progressSize.dp)
                                top.linkTo(cardBottom.bottom)
                                bottom.linkTo(cardBottom.bottom)
                                start.linkTo(startGuideLine)
                                end.linkTo(centerGuideLine)
                            }
                            .drawBehind {
                                val stroke = Stroke(width = 2.dp.toPx())
                                // A faint full ring, and a quarter-turn highlight that starts at the
                                // animated startAngle, so only the highlight moves.
                                drawArc(SolidColor(Color.White.copy(0.2f)), 0f, 360f, false, style = stroke)
                                // rotate pivots around the centre of the box by default, so the
                                // 90-degree arc orbits the ring. Its gradient rotates with it,
                                // fading from transparent at 0 to half-white at a quarter of the
                                // sweep.
                                rotate(startAngle) {
                                    drawArc(Brush.sweepGradient(0f to Color.Transparent, 0.25f to Color.White.copy(0.5f)), 0f, 90f, false, style = stroke)
                                }
                            }
                    )
                    // Same placement, border and tap handling as the network avatar, but p.url is
                    // handed over as a local path.
                    AvatarImageFromLocal(
                        path = p.url,
                        speedSeconds = 5,
                        contentDescription = if (userInfo.isMale) "rolling boy" else "rolling girl",
                        fallbackResId = if (userInfo.isMale) R.drawable.placeholder_boy else R.drawable.placeholder_girl,
                        modifier = Modifier
                            .size(avatarDiameter.dp)
                            .constrainAs(rCenter) {
                                top.linkTo(voicePlayer.top)
                                bottom.linkTo(voicePlayer.bottom)
                                start.linkTo(voicePlayer.start)
                                end.linkTo(voicePlayer.end)
                            }
                            .border(width = 2.dp, color = Color.White, shape = CircleShape)
                            .clickable { onPreview(voiceType) },
                    )
                    Image(
                        painter = R.drawable.play.painterResource(),
                        contentDescription = "play",
                        modifier = Modifier
                            .constrainAs(voicePlayer) {
                                // Here the icon hangs from the ring, 18dp below rLayout.top. The
                                // 78dp ring is centred on the anchor, so its top is 39dp above the
                                // anchor and the icon's top lands 21dp above it.
                                top.linkTo(rLayout.top, margin = h18.dp)
                                start.linkTo(startGuideLine)
                                end.linkTo(centerGuideLine)
                            }
                            .size(56.dp)
                            .clickable { onPreview(voiceType) }
                    )
                }

                else -> {
                    // No saved profile. The 78dp record-press animation takes the ring's slot, and
                    // tapping it calls onPlayToggle for this voiceType.
                    LottieCompose(
                        modifier = Modifier
                            .constrainAs(rLayout) {
                                width = Dimension.value(progressSize.dp)
                                height = Dimension.value(progressSize.dp)
                                top.linkTo(cardBottom.bottom)
                                bottom.linkTo(cardBottom.bottom)
                                start.linkTo(startGuideLine)
                                end.linkTo(centerGuideLine)
                            }
                            .clickable(onClick = { onPlayToggle(voiceType, "") }),
                        resId = R.raw.record_press,
                    )
                    // The intro image fills the voicePlayer slot, so re-record and save still have
                    // an anchor when there is no profile. It has no click handler.
                    Image(painter = R.drawable.intro.painterResource(),
                        contentDescription = "intro",
                        modifier = Modifier
                            .size(56.dp)
                            .constrainAs(voicePlayer) {
                                top.linkTo(rLayout.top, margin = h18.dp)
                                start.linkTo(startGuideLine)
                                end.linkTo(centerGuideLine)
                            })
                }
            }

            // Re-record sits 12dp to the right of the play icon and is centred on it vertically;
            // the linkTo with bias 0.5 restates the top and bottom links above it. It keeps
            // ActionButton's default enabled=false, so it always gets the flat background.
            ActionButton(
                modifier = Modifier.constrainAs(reRecord) {
                    start.linkTo(voicePlayer.end, margin = 12f.dp)
                    top.linkTo(voicePlayer.top)
                    bottom.linkTo(voicePlayer.bottom)
                    linkTo(top = voicePlayer.top, bottom = voicePlayer.bottom, bias = 0.5f)
                },
                size = actionButtonSize,
                iconRes = R.drawable.ic_re_record,
                labelRes = R.string.button_re_record,
                onClick = { onReRecord(voiceType) }
            )

            // Save is centred horizontally between the centre and 90% guidelines and vertically on
            // the play icon. enabled switches its background to the gradient once a profile
            // exists; the click handler is attached either way.
            ActionButton(
                modifier = Modifier.constrainAs(save) {
                    top.linkTo(voicePlayer.top)
                    bottom.linkTo(voicePlayer.bottom)
                    start.linkTo(centerGuideLine)
                    end.linkTo(endGuideLine)
                },
                size = actionButtonSize,
                iconRes = R.drawable.ic_save,
                labelRes = R.string.button_save,
                enabled = p != null,
                onClick = { onSaveVoice(voiceType) }
            )

        }
    }
}

/**
 * Top-level voice screen. It keeps the sample-sentence index locally and passes everything else
 * straight through to VoiceRecordButton with VoiceType.Intro, so each callback reports which voice
 * it concerns.
 */
@Composable
internal fun VoiceScreen(
    durationSeconds: State<Long>,
    userInfo: UserInfo,
    profile: StateFlow<MediaProfile?>,
    status: StateFlow<VoiceStatus>,
    onBack: () -> Unit = {},
    onReRecord: (VoiceType) -> Unit = {},
    onRecordToggle: (VoiceType) -> Unit = {},
    onPlayToggle: (VoiceType, String) -> Unit = { _, _ -> },
    onStopRecording: (VoiceType) -> Unit = {},
    onSaveVoice: (VoiceType) -> Unit = {},
    onDismiss: (VoiceType) -> Unit = {},
    onSeek: (MediaProfile) -> Unit = {},
    onPreview: (VoiceType) -> Unit = {},
) {
    // Index into examples. remember keeps it across recompositions, but it resets to 0 when the
    // screen leaves composition.
    var exampleIndex by remember { mutableIntStateOf(0) }
    // Built once from BusinessUtils.isMale(), not from userInfo. Because remember has no keys, a
    // later change is not picked up. The list always holds two ids, so examples.size is never zero
    // for the modulo below.
    val examples = remember {
        val list = mutableListOf<Int>()
        if (BusinessUtils.isMale()) {
            list.add(R.string.voice_profile_example_male_1)
            list.add(R.string.voice_profile_example_male_2)
        } else {
            list.add(R.string.voice_profile_example_female_1)
            list.add(R.string.voice_profile_example_female_2)
        }
        list
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .screenBackground()
    ) {
        // Top Toolbar
        TopSpacer()

        // The title and end slots come from lambdas defined elsewhere. The start slot is a 24dp
        // back icon wired to onBack.
        XTopAppBar.TopAppBarLayout(
            title = voiceTopBarTitleLambda,
            start = {
                XTopAppBar.OptIcon(
                    R.drawable.ic_return_white.painterResource(autoMirror = true),
                    DpSize(24.dp, 24.dp),
                    colorResource(id = R.color.color_black_100),
                    onBack
                )
            },
            end = voiceEmptyContentLambda
        )
        // The card's onClick advances the index modulo the list size. With two examples it goes 0,
        // 1, 0, 1, and stringResource resolves the new title on each change.
        VerticalSpacer(40.dp)
        // Voice card
        VoiceCard(
            title = stringResource(examples[exampleIndex]), status = status
        ) { exampleIndex = (exampleIndex + 1) % examples.size }
        // Intro
        VoiceRecordButton(
            userInfo = userInfo,
            voiceType = VoiceType.Intro,
            durationSeconds = durationSeconds,
            status = status,
            profile = profile,
            onReRecord = onReRecord,
            onRecordToggle = onRecordToggle,
            onPlayToggle = onPlayToggle,
            onStopRecording = onStopRecording,
            onSaveVoice = onSaveVoice,
            onDismiss = onDismiss,
            onSeek = onSeek,
            onPreview = onPreview
        )
    }
}

/**
 * Round icon button with a label under it, size dp across. enabled only picks the background
 * brush: a horizontal two-colour gradient when true, a flat solid fill when false. It does not
 * affect whether onClick fires.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    size: Float = 54f,
    @StringRes labelRes: Int,
    @DrawableRes iconRes: Int,
    enabled: Boolean = false,
    onClick: () -> Unit,
) {
    // The caller's modifier, usually a constraint, is applied to the Box. The Box is sized by its
    // children, so a wide label can make it wider than the icon.
    Box(
        modifier = Modifier.then(modifier),
        contentAlignment = Alignment.TopStart) {

        // clickable comes after size and before background, so the tap area is exactly the
        // size-by-size square and the fill is drawn as a circle inside it. ContentScale.Inside
        // shrinks a larger vector to fit but never enlarges a smaller one.
        Image(
            imageVector = vectorResource(iconRes),
            contentDescription = "icon",
            modifier = Modifier
                .size(size.dp)
                .clickable(onClick = onClick)
                .background(
                    brush = if (enabled) Brush.horizontalGradient(
                        listOf(
                            colorResource(id = R.color.color_A171FF),
                            colorResource(id = R.color.color_602BF5)
                        )
                    ) else SolidColor(colorResource(id = R.color.color_F0F0F0)), shape = CircleShape
                ),
            contentScale = ContentScale.Inside
        )

        // The label is bottom-centred in the Box and then shifted down. offset does not change the
        // measured size, so the label can extend past the Box's bounds.
        Text(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset {
                    // IntOffset is in pixels, so the shift is 20 px and its size in dp depends on
                    // density: 10dp at density 2, about 6.7dp at density 3.
                    IntOffset(x = 0, y = 20)
                },
            text = stringResource(id = labelRes),
            style = TextStyle(
                color = colorResource(id = R.color.color_666666),
                fontSize = 12.sp,
                fontWeight = FontWeight(300),
                textAlign = TextAlign.Center
            )
        )

    }
}
