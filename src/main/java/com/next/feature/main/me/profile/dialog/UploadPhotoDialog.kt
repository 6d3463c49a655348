/*
 * Shows a bottom-anchored dialog that teaches which profile photos pass review and closes when its
 * button is tapped. onCreateContentView hosts a Compose tree in which UploadPhotoDialogUI lays out
 * a title, a good sample with three tip bubbles, and a row of three rejected samples. SampleAvatar
 * draws every sample from a SampleAvatarInfo. CorrectBubble draws each tip. BusinessUtils.isMale()
 * decides which gendered drawables appear in both the good sample and the rejected row. The button
 * dismisses the dialog and then calls the public onGotIt callback, which callers may replace
 * before showing.
 */
package com.next.feature.main.me.profile.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.appColorResource
import com.next.base.ui.compose.appPainterResource
import com.next.base.ui.compose.appStringResource
import com.next.base.ui.compose.rememberVisibleState
import com.next.base.ui.compose.safeClickable
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R

/**
 * Bottom dialog explaining which profile photos pass review:
 * an animated good sample with tips and a row of rejected samples.
 */
class UploadPhotoDialog : BaseDialogFragment() {

    /** Callback for "Got it" button */
    var onGotIt: () -> Unit = {}

    /** Duration in ms of the tip bubble enter animations */
    private val animDuration = 500

    /**
     * Dialog state changes are ignored, because the content is static apart from its one-time
     * enter animation.
     */
    override fun onStateChanged(state: UiMarker) {}
    /**
     * A WRAP_CONTENT height with bottom gravity lets the Column's measured height set the sheet's
     * height, anchored to the bottom edge.
     */
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The button lambda calls dismiss() before the caller's onGotIt, so the callback runs
        // after dismissal has been requested.
        return UnifiedDensityComposeView(requireContext()).apply {
            setContent {
                UploadPhotoDialogUI(
                    onGotIt = {
                        dismiss()
                        onGotIt()
                    }
                )
            }
        }
    }

    /**
     * Builds the whole sheet as one Column; the only motion is the staggered bubble entrance
     * driven by the surrounding AnimatedVisibility.
     */
    @Composable
    private fun UploadPhotoDialogUI(
        onGotIt: () -> Unit
    ) {
        // The container itself appears with no transition; it exists to give the bubbles'
        // animateEnterExit modifiers an AnimatedVisibility scope, so only they animate when the
        // visible state turns true.
        AnimatedVisibility(
            rememberVisibleState(),
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            // clip comes before background so the fill gets the 30dp rounded top corners, and
            // padding comes after so the content is inset inside that fill.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                    .background(LocalAppColors.current.background)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This is read during composition and shared by both the rejected list and the
                // good sample, so all four images use the same gender set.
                val isMale = BusinessUtils.isMale()
                // remember has no key, so this list is built on first composition and reused on
                // later recompositions; entry 2 uses one drawable for both genders.
                val rejectedSamples = remember {
                    listOf(
                        SampleAvatarInfo(
                            if (isMale) R.drawable.upload_photo_rejected_male_1
                            else R.drawable.upload_photo_rejected_female_1,
                            R.string.upload_photo_reject_reason_1,
                            true
                        ),
                        SampleAvatarInfo(
                            R.drawable.upload_photo_rejected_2,
                            R.string.upload_photo_reject_reason_2,
                            true
                        ),
                        SampleAvatarInfo(
                            if (isMale) R.drawable.upload_photo_rejected_male_3
                            else R.drawable.upload_photo_rejected_female_3,
                            R.string.upload_photo_reject_reason_3,
                            true
                        )
                    )
                }

                Text(
                    text = appStringResource(R.string.upload_photo_title),
                    color = LocalAppColors.current.textPrimary,
                    style = LocalAppTypography.current.title.copy(fontWeight = FontWeight.Bold)
                )
                VerticalSpacer(4.dp)
                // maxLines = 1 keeps the description on a single line across the full width.
                AutoResizedText(
                    appStringResource(R.string.upload_photo_desc),
                    Modifier.fillMaxWidth(),
                    LocalAppColors.current.textSecondary,
                    LocalAppTypography.current.subtitle.fontSize,
                    fontWeight = FontWeight.Normal,
                    maxLines = 1
                )
                VerticalSpacer(12.dp)

                // Good sample in the middle, tip bubbles popping in one after another around it
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(130.dp)
                ) {
                    // rejectText is null and isRejected is false, so SampleAvatar shows the
                    // correct badge and no caption strip.
                    val sampleInfo = SampleAvatarInfo(
                        if (isMale) R.drawable.upload_photo_sample_male
                        else R.drawable.upload_photo_sample_female,
                        null,
                        false
                    )
                    // A 130dp square centred in a 130dp-tall layout fills the full height, leaving
                    // the side space for the bubbles.
                    SampleAvatar(
                        Modifier.constrainAs(createRef()) {
                            width = Dimension.value(130.dp)
                            height = Dimension.value(130.dp)
                            centerTo(parent)
                        },
                        sampleInfo
                    )
                    // The biases place this bubble left of and above centre (0.18, 0.25). Each
                    // bubble fades and scales in over 500 ms after a delay of 300, 600 or 900 ms,
                    // so they finish at 800, 1100 and 1400 ms. Its small bottom-end corner faces
                    // the avatar at the lower right.
                    CorrectBubble(
                        appStringResource(R.string.upload_photo_sample_desc_1),
                        RoundedCornerShape(14.dp, 14.dp, 2.dp, 14.dp),
                        Modifier
                            .constrainAs(createRef()) {
                                centerHorizontallyTo(parent, 0.18f)
                                centerVerticallyTo(parent, 0.25f)
                            }
                            .animateEnterExit(
                                enter = scaleIn(tween(animDuration, 300)) +
                                    fadeIn(tween(animDuration, 300))
                            )
                    )
                    // It sits right of centre (0.83, 0.35), so its small bottom-start corner faces
                    // the avatar to its lower left.
                    CorrectBubble(
                        appStringResource(R.string.upload_photo_sample_desc_2),
                        RoundedCornerShape(14.dp, 14.dp, 14.dp, 2.dp),
                        Modifier
                            .constrainAs(createRef()) {
                                centerHorizontallyTo(parent, 0.83f)
                                centerVerticallyTo(parent, 0.35f)
                            }
                            .animateEnterExit(
                                enter = scaleIn(tween(animDuration, 600)) +
                                    fadeIn(tween(animDuration, 600))
                            )
                    )
                    // It sits low on the left (0.25, 0.9) and is the last to appear, ending at
                    // 1400 ms.
                    CorrectBubble(
                        appStringResource(R.string.upload_photo_sample_desc_3),
                        RoundedCornerShape(14.dp, 14.dp, 2.dp, 14.dp),
                        Modifier
                            .constrainAs(createRef()) {
                                centerHorizontallyTo(parent, 0.25f)
                                centerVerticallyTo(parent, 0.9f)
                            }
                            .animateEnterExit(
                                enter = scaleIn(tween(animDuration, 900)) +
                                    fadeIn(tween(animDuration, 900))
                            )
                    )
                }

                VerticalSpacer(20.dp)
                Text(
                    text = appStringResource(R.string.upload_photo_reject_title),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.subtitle
                )
                VerticalSpacer(8.dp)

                // Each child has weight 1f and the row has 8dp gaps, so the three squares share
                // the width. For example, a 328dp inner width gives (328 − 16) / 3 = 104dp per
                // square, and aspectRatio(1f) makes the height equal.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (info in rejectedSamples) {
                        SampleAvatar(
                            Modifier
                                .weight(1f)
                                .aspectRatio(1f),
                            info
                        )
                    }
                }

                // In the button below, the text is centred inside a 56dp pill by wrapContentSize.
                // The pill uses a 28dp radius, half its height, which makes the ends fully round.
                // safeClickable is applied to the whole 56dp area.
                VerticalSpacer(20.dp)

                // ===== Got it button =====
                Text(
                    text = appStringResource(R.string.upload_photo_got_it),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .safeClickable(onClick = onGotIt)
                        .background(LocalAppColors.current.accent, RoundedCornerShape(28.dp))
                        .wrapContentSize(),
                    color = LocalAppColors.current.textOnAccent,
                    style = LocalAppTypography.current.title.copy(fontWeight = FontWeight.Medium)
                )
            }
        }
    }

    /**
     * Sample avatar with a correct/incorrect badge in the top-right corner
     * and, when present, the reject reason at the bottom.
     */
    @Composable
    private fun SampleAvatar(
        modifier: Modifier = Modifier,
        info: SampleAvatarInfo
    ) {
        // Clipping the caller's modifier here rounds the photo, the badge and the caption strip
        // together to 8dp corners.
        Box(
            modifier = modifier.clip(RoundedCornerShape(8.dp))
        ) {
            Image(
                painter = appPainterResource(info.avatar),
                contentDescription = "avatar",
                modifier = Modifier.fillMaxSize()
            )

            // isRejected alone chooses the badge, which is 20dp in the top-right corner above the
            // photo because it is drawn second.
            Image(
                painter = appPainterResource(
                    if (info.isRejected) R.drawable.ic_upload_badge_incorrect
                    else R.drawable.ic_upload_badge_correct
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(20.dp)
            )

            // The caption appears only when a reason id is set; it is a 20dp strip along the
            // bottom with a half-transparent black fill, centred single-line text, and a font size
            // taken from the caption style.
            info.rejectText?.let { rejectText ->
                AutoResizedText(
                    appStringResource(rejectText),
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(20.dp)
                        .background(appColorResource(R.color.color_black_50))
                        .wrapContentSize(),
                    LocalAppColors.current.textOnDark,
                    LocalAppTypography.current.caption.fontSize,
                    TextAlign.Center,
                    FontWeight.Normal,
                    1
                )
            }
        }
    }

    /**
     * Tip bubble; the shape's small corner points towards the sample avatar.
     */
    @Composable
    private fun CorrectBubble(
        text: String,
        shape: RoundedCornerShape,
        modifier: Modifier = Modifier
    ) {
        // background comes before padding, so the tinted shape covers the 10dp by 4dp padding
        // around the text.
        Text(
            text = text,
            modifier = modifier
                .background(LocalAppColors.current.accentLight, shape)
                .padding(horizontal = 10.dp, vertical = 4.dp)
                .wrapContentSize(),
            color = LocalAppColors.current.textOnAccent,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body.copy(fontWeight = FontWeight.Medium)
        )
    }

    /**
     * avatar is a drawable id, rejectText is an optional string id for the caption, and isRejected
     * picks the badge. In the shown data, every rejected sample carries a reason and the good
     * sample carries none.
     */
    data class SampleAvatarInfo(
        val avatar: Int,
        val rejectText: Int?,
        val isRejected: Boolean
    )
}
