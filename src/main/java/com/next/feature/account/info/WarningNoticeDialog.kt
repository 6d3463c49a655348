/*
 * Shows a centered dialog that the user cannot cancel. It lists four community rules and has a
 * confirm button that closes it. onCreateContentView hosts the Compose tree built by
 * WarningNoticeUi and passes dismiss() in as the button's callback. WarningNoticeUi stacks a logo
 * over a painted card holding a title, a banner, four RuleUi rows and the button, which turns
 * enabled 800 ms after composition. RuleUi runs inside the AnimatedVisibility scope, so its icons
 * scale and fade in with staggered delays. The companion flag is set to true once the view is
 * created.
 */
package com.next.feature.account.info

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.UnifiedDensityComposeView
import com.next.base.ui.compose.colorResource
import com.next.base.ui.compose.dpToPx
import com.next.base.ui.compose.painterResource
import com.next.base.ui.compose.rememberVisibility
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.toIntOffset
import com.next.base.ui.compose.vectorResource
import com.next.base.ui.compose.verticalSpacer
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.lovey.R
import kotlinx.coroutines.delay

class WarningNoticeDialog : BaseDialogFragment() {

    companion object {
        /**
         * Shared across every instance in the process; onViewCreated sets it to true, and nothing
         * in this class sets it back to false.
         */
        var dialogShown = false
    }

    /**
     * Height wraps the content and the window is centered, so the card keeps its measured size
     * instead of filling the screen.
     */
    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getGravity(): Int = Gravity.CENTER

    /**
     * Left empty, so marker changes have no effect on this dialog.
     */
    override fun onStateChanged(marker: UiMarker) {

    }

    override fun getThemeRes(): Int {
        return R.style.Theme_DialogScaleExitAnim
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The content is a Compose view; the lambda calls dismiss(), so the confirm button is the
        // only path this class offers to close the dialog.
        val composeView = UnifiedDensityComposeView(requireContext())
        composeView.setContent {
            WarningNoticeUi {
               dismiss()
            }
        }

        return composeView
    }

    override fun onStart() {
        super.onStart()
        // The fragment flag is set first and then copied onto the dialog's own back-press and
        // outside-touch flags; this runs in onStart, where the dialog exists, and the safe calls
        // skip it if there is none.
        isCancelable = false
        dialog?.setCancelable(isCancelable)
        dialog?.setCanceledOnTouchOutside(isCancelable)
    }

    override fun onViewCreated(view: android.view.View) {
        dialogShown = true
    }

    /**
     * Uses the default no-op onDismiss, so clicking the button here closes nothing.
     */
    @Composable
    private fun Preview() {
        WarningNoticeUi()
    }

    @Composable
    fun WarningNoticeUi(onDismiss: () -> Unit = {}) {
        // The confirm button is enabled only after a short delay
        var animationVisible by remember { mutableStateOf(false) }
        // Keyed on Unit, so it runs once while the UI stays composed; if the composition leaves
        // before 800 ms, the coroutine is cancelled and the button stays disabled.
        LaunchedEffect(Unit) {
            delay(800L)
            animationVisible = true
        }

        // Enter and exit are None for the container itself; it exists to supply the
        // AnimatedVisibilityScope that lets RuleUi's icons run their own animateEnterExit
        // transitions.
        AnimatedVisibility(
            visible = rememberVisibility(),
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            Box(modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth()) {
                // zIndex(1f) draws the 100dp logo above the card. The card starts 50dp down, so
                // the logo spans 0–100dp, overlaps the card's top half, and the card's content
                // starts at 100dp.
                Image(
                    modifier = Modifier.align(Alignment.TopCenter).zIndex(1f).size(100.dp),
                    painter = painterResource(com.next.lovey.R.drawable.warning_notice_logo, true),
                    contentDescription = "warning notice",
                )

                // Modifier order matters: the outer top padding moves the painted card down, paint
                // stretches the background to the card with FillBounds, and the padding after
                // paint only insets the content.
                Column(
                    modifier = Modifier
                        .padding(top = 50.dp)
                        .fillMaxWidth()
                        .paint(
                            painterResource(com.next.lovey.R.drawable.warning_notice_bg, true),
                            contentScale = ContentScale.FillBounds
                        )
                        .padding(start = 8.dp, top = 50.dp, end = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Starts from the theme's title style and overrides color, weight, italic,
                    // alignment and shadow.
                    Text(
                        stringResource(R.string.warning_notice_title),
                        style = LocalAppTypography.current.title.copy(
                            color = LocalAppColors.current.accentColor,
                            fontWeight = FontWeight(700),
                            fontStyle = FontStyle.Italic,
                            textAlign = TextAlign.Center,
                            shadow = Shadow(
                                color = LocalAppColors.current.shadowColor,
                                offset = Offset(dpToPx(1.5f), dpToPx(2f))
                            )
                        )
                    )

                    // Fixed 250dp width; the border is drawn before the background, and both use
                    // the same 12dp rounded shape.
                    Row(
                        modifier = Modifier
                            .width(250.dp)
                            .border(
                                1.dp,
                                LocalAppColors.current.accentColor.copy(alpha = 0.3f),
                                RoundedCornerShape(12.dp)
                            )
                            .background(LocalAppColors.current.surfaceColor, RoundedCornerShape(12.dp))
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            modifier = Modifier.size(24.dp),
                            imageVector = vectorResource(com.next.lovey.R.drawable.icon_warn),
                            contentDescription = "warning tips",
                        )
                        // Puts a 4dp gap between the warning icon and the text.
                        verticalSpacer(4.dp)
                        // weight(1f) gives the text all width left after the 24dp icon and the
                        // gap, capped at two lines.
                        AutoResizedText(
                            text = stringResource(R.string.warning_notice_rule),
                            modifier = Modifier.weight(1f),
                            color = LocalAppColors.current.accentColor,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight(500),
                            maxLines = 2
                        )
                    }

                    // Rules are laid out left to right regardless of the locale
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        // Because direction is forced to Ltr, Alignment.End and the RuleUi
                        // direction argument mean the right edge in every locale.
                        Box(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                            // matchParentSize sizes the image to the Box after the Column is
                            // measured, so the image adds nothing to the Box's size.
                            Image(
                                painter = painterResource(com.next.lovey.R.drawable.warning_rule_bg, false, false, true),
                                contentDescription = null,
                                modifier = Modifier.matchParentSize(),
                                contentScale = ContentScale.FillBounds
                            )
                            // Padding on start, top and end but not bottom leaves the rule
                            // background image showing around the white panel on three sides.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                                    .background(colorResource(com.next.lovey.R.color.white), RoundedCornerShape(8.dp))
                                    .padding(vertical = 12.dp),
                                verticalArrangement = Arrangement.spacedBy(12.dp)
                            ) {
                                // Rows alternate. Ltr rows sit at the start with the icon first
                                // and round only their top-end and bottom-end corners; Rtl rows
                                // align End with the icon last and round the other two. The delays
                                // of 100, 200, 300 and 400 ms stagger the icon animations.
                                RuleUi(
                                    com.next.lovey.R.drawable.warning_notice_no_abuse,
                                    R.string.warning_notice_rule_no_abuse,
                                    RoundedCornerShape(0.dp, 8.dp, 8.dp, 0.dp),
                                    LayoutDirection.Ltr,
                                    100
                                )
                                RuleUi(
                                    com.next.lovey.R.drawable.warning_notice_no_nudity,
                                    R.string.warning_notice_rule_no_nudity,
                                    RoundedCornerShape(8.dp, 0.dp, 0.dp, 8.dp),
                                    LayoutDirection.Rtl,
                                    200,
                                    Modifier.align(Alignment.End)
                                )
                                RuleUi(
                                    com.next.lovey.R.drawable.warning_notice_no_drugs,
                                    R.string.warning_notice_rule_no_drugs,
                                    RoundedCornerShape(0.dp, 8.dp, 8.dp, 0.dp),
                                    LayoutDirection.Ltr,
                                    300
                                )
                                RuleUi(
                                    com.next.lovey.R.drawable.warning_notice_no_minors,
                                    R.string.warning_notice_rule_no_minors,
                                    RoundedCornerShape(8.dp, 0.dp, 0.dp, 8.dp),
                                    LayoutDirection.Rtl,
                                    400,
                                    Modifier.align(Alignment.End)
                                )
                            }
                        }
                    }

                    // offset moves the button up 25dp over the card's lower edge without changing
                    // layout, so the space it left stays reserved; it stays disabled until
                    // animationVisible turns true.
                    PrimaryBrandButton(
                        modifier = Modifier.offset { Offset(0f, -25.dp.toPx()).toIntOffset() },
                        enabled = animationVisible,
                        loading = false,
                        shapeType = 12.dp,
                        onClick = { onDismiss() }
                    ) {
                        Text(stringResource(R.string.warning_notice_confirm))
                    }
                }
            }
        }
    }

    /**
     * Declared on AnimatedVisibilityScope so animateEnterExit is available, which means it can
     * only be called inside AnimatedVisibility content.
     */
    @Composable
    fun AnimatedVisibilityScope.RuleUi(
        iconRes: Int,
        textRes: Int,
        shape: RoundedCornerShape,
        direction: LayoutDirection,
        delayMillis: Int,
        modifier: Modifier = Modifier
    ) {
        // fillMaxWidth(0.95f) leaves a 5% gap on the side the row is not aligned to; padding comes
        // after the border, so the border wraps the padding.
        Row(
            modifier = modifier
                .fillMaxWidth(0.95f)
                .border(1.dp, LocalAppColors.current.borderColor, shape)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // direction only picks the order of icon and text; the row itself is still laid out
            // left to right by the provider above.
            if (direction == LayoutDirection.Ltr) {
                // Scale and fade both wait delayMillis before they start; with 300 the third icon
                // begins 300 ms after the parent's enter starts. No exit transition is given here.
                Image(
                    painter = painterResource(iconRes, true),
                    contentDescription = "rule icon",
                    modifier = Modifier.size(72.dp).animateEnterExit(
                        enter = scaleIn(tween(delayMillis = delayMillis)) + fadeIn(tween(delayMillis = delayMillis))
                    )
                )
                verticalSpacer(8.dp)
                // Int.MAX_VALUE lets the rule text wrap onto as many lines as it needs beside the
                // 72dp icon.
                AutoResizedText(
                    text = stringResource(textRes),
                    modifier = Modifier.weight(1f),
                    color = LocalAppColors.current.textColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight(450),
                    maxLines = Int.MAX_VALUE
                )
            } else {
                // Same text and icon as the Ltr branch in mirrored order, so the icon sits at the
                // aligned right edge.
                AutoResizedText(
                    text = stringResource(textRes),
                    modifier = Modifier.weight(1f),
                    color = LocalAppColors.current.textColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                    fontWeight = FontWeight(450),
                    maxLines = Int.MAX_VALUE
                )
                verticalSpacer(8.dp)
                Image(
                    painter = painterResource(iconRes, true),
                    contentDescription = "rule icon",
                    modifier = Modifier.size(72.dp).animateEnterExit(
                        enter = scaleIn(tween(delayMillis = delayMillis)) + fadeIn(tween(delayMillis = delayMillis))
                    )
                )
            }
        }
    }
}
