/*
 * Draws a rating dialog: a fixed-width rounded card with a header picture and a logo overlapping
 * its top edge. The card's body switches between a like-or-no prompt and a star-rating step, based
 * on state.willingToRate. None of these composables keeps the rating or feedback text itself.
 * Every tap, star change, text edit and drag change goes out as a RatingEvent through onEvent, and
 * the caller supplies a new RatingState. The only local state is in RatingDetailContent: whether
 * the soft keyboard is hidden, which decides if the stars accept input.
 */
package com.next.feature.rate.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.next.base.common.utils.SoftKeyboardUtils
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.stringResource
import com.next.base.ui.compose.verticalSpacer
import com.next.feature.design.compose.autoClearFocus
import com.next.feature.design.compose.autoCloseKeyboard
import com.next.feature.rate.RatingEvent
import com.next.feature.rate.RatingState
import com.next.lovey.R

@Composable
fun RatingDialogContent(
    state: RatingState,
    onEvent: (RatingEvent) -> Unit,
) {
    // The full-screen Box centres the 313dp card, and the focus and keyboard modifiers sit on it
    // so they span the whole dialog area rather than only the card.
    Box(
        modifier = Modifier.fillMaxSize().autoClearFocus().autoCloseKeyboard(), contentAlignment = Alignment.Center
    ) {
        // ConstraintLayout is used so the logo can be linked to the card's top edge with a
        // negative margin and overlap it, which a plain Box or Column cannot express.
        ConstraintLayout(modifier = Modifier.width(313.dp)) {
            val (container, logo) = createRefs()
            Box(
                modifier = Modifier
                    .constrainAs(container){
                        // The card takes the full 313dp width of the ConstraintLayout.
                        width = Dimension.matchParent
                    }
                    .background(LocalAppColors.current.dialogBackground, RoundedCornerShape(30.dp))
            ) {
                // The header picture is the first child of the Box, so the Column below is drawn
                // over it.
                Image(
                    painter = painterResource(id = R.drawable.rating_dialog_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(216.dp)
                )

                // The minimum height of 216dp matches the picture, so the card never ends above
                // the picture's bottom. animateContentSize animates height changes, such as
                // switching steps or showing the feedback input.
                Column(modifier = Modifier.fillMaxWidth().heightIn(min = 216.dp).padding(20.dp).animateContentSize(),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The logo reaches 80dp into the card (140dp tall, offset -60dp). With 20dp
                    // padding plus this 70dp spacer, the text starts 90dp down, 10dp below the
                    // logo.
                    verticalSpacer(70.dp)
                    // The lambda's `it` is the target value, not state.willingToRate, so the
                    // outgoing content keeps its own branch while the transition runs. false shows
                    // the prompt and true shows the star step.
                    AnimatedContent(state.willingToRate, label = "container anim") {
                        if (it) {
                            // These arguments are positional, so their order must follow
                            // RatingDetailContent's parameters. Cancel maps to onNoThanks, and
                            // OnCloseClick is what the Confirm button sends.
                            RatingDetailContent(state.rating, state.feedbackDescription,
                                state.showFeedbackInput, {
                                    onEvent(RatingEvent.OnCancelClick)
                                }, {
                                    onEvent(RatingEvent.OnCloseClick)
                                },{
                                    onEvent(RatingEvent.OnRatingChange(it))
                                },{
                                    onEvent(RatingEvent.OnFeedbackDescriptionChange(it))
                                },{
                                    onEvent(RatingEvent.OnDragging(it))
                                })
                        } else {
                            // "No" sends the same OnCancelClick event as "No thanks" in the detail
                            // step.
                            AskRatingContent({
                                onEvent(RatingEvent.OnCancelClick)
                            },{
                                onEvent(RatingEvent.OnLikeClick)
                            })
                        }
                    }
                }
            }
            Image(
                painter = painterResource(R.drawable.rating_dialog_logo),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(logo){
                        centerHorizontallyTo(parent)
                        // The -60dp margin with a 140dp height puts 60dp of the logo above the
                        // card and 80dp inside it.
                        top.linkTo(container.top, (-60).dp)
                        width = Dimension.value(140.dp)
                        height = Dimension.value(140.dp)
                    }
            )
        }
    }
}

@Composable
fun AskRatingContent(
    onNoClick: () -> Unit,
    onLikeClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The app name is resolved first and passed as the format argument of the prompt string.
        Text(
            stringResource(R.string.rating_dialog_like_us_service, stringResource(R.string.app_name)), color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.emphasis.copy(fontWeight = FontWeight(500))
        )
        verticalSpacer(24.dp)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically){
            // Both buttons have weight 1f, so they split the row equally after the 12dp gap.
            // wrapContentSize comes last so the label is centred inside the 48dp pill, and
            // appClickable comes before background, so the whole pill responds to taps.
            Text(
                stringResource(R.string.common_no), color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.emphasis, modifier = Modifier
                    .weight(1f).height(48.dp)
                    .appClickable(onClick = onNoClick)
                    .background(Brush.verticalGradient(LocalAppColors.current.buttonGradient.map { it.copy(alpha = 0.2f) }), RoundedCornerShape(24.dp))
                    .wrapContentSize()
            )
            Text(
                stringResource(R.string.common_like), color = LocalAppColors.current.textOnButton, style = LocalAppTypography.current.emphasis, modifier = Modifier
                    .weight(1f).height(48.dp)
                    .appClickable(onClick = onLikeClick)
                    .background(Brush.verticalGradient(LocalAppColors.current.buttonGradient), RoundedCornerShape(24.dp))
                    .wrapContentSize()
            )
        }
    }
}

@Composable
fun RatingDetailContent(
    rating: Float,
    feedbackDescription: String,
    showFeedbackInput: Boolean,
    onNoThanks: () -> Unit,
    onConfirm: () -> Unit,
    onRatingChange: (Float) -> Unit,
    onFeedbackDescriptionChange: (String) -> Unit,
    onDragging: (Boolean) -> Unit,
) {
    val view = LocalView.current
    // This starts as true, so the stars are enabled until the keyboard observer reports the
    // keyboard as visible.
    val isInputVisible = remember { mutableStateOf(true) }
    // Keyed on Unit, so the observer is registered once when this composable enters composition
    // and is not registered again on recomposition.
    LaunchedEffect(Unit) {
        // Only the visibility flag is used; the other three callback values are ignored.
        SoftKeyboardUtils.obsImeHeightWholeVersion(view) { isVisible, _, _, _ ->
            isInputVisible.value = !isVisible
        }
    }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            stringResource(
                R.string.rating_dialog_title,
                stringResource(R.string.app_name)
            ), color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.emphasis.copy(fontWeight = FontWeight(500))
        )
        verticalSpacer(8.dp)
        Text(
            stringResource(R.string.rating_dialog_content), color = LocalAppColors.current.textSecondary, textAlign = TextAlign.Center, style = LocalAppTypography.current.body
        )
        verticalSpacer(8.dp)

        // While the keyboard is shown, the RatingBar is disabled.
        RatingBar(rating = rating, onRatingChanged = onRatingChange,
            properties = RatingBarDefaults.ratingBarProperties(starSize = 40.dp, starSpacing = 12.dp), onDraggingChanged = onDragging,
            enabled = isInputVisible.value
        )
        // When there is no feedback input, the else branch adds a single 16dp gap above "No
        // thanks".
        if (showFeedbackInput) {
            verticalSpacer(16.dp)
            // The field's text comes from the caller's state. An edit shows on screen only after
            // the caller handles OnFeedbackDescriptionChange and passes back the new
            // feedbackDescription.
            BasicTextField(
                value = feedbackDescription, onValueChange = onFeedbackDescriptionChange, textStyle = LocalAppTypography.current.caption.copy(color = LocalAppColors.current.textPrimary),
                maxLines = 5, cursorBrush = SolidColor(LocalAppColors.current.textPrimary), decorationBox = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 65.dp)
                            .background(LocalAppColors.current.inputBackground, RoundedCornerShape(8.dp))
                            .padding(12.dp)
                    ) {
                        // The inner text field is drawn first, and the hint is drawn on top in the
                        // same box only while the text is empty.
                        it.invoke()
                        if (feedbackDescription.isEmpty()) {
                            Text(stringResource(R.string.common_please_enter_your_feedback), color = LocalAppColors.current.textHint, style = LocalAppTypography.current.caption)
                        }
                    }
                }
            )
            verticalSpacer(16.dp)
            Text(
                stringResource(R.string.common_confirm), color = LocalAppColors.current.textOnButton, style = LocalAppTypography.current.emphasis, modifier = Modifier
                    .fillMaxWidth().height(48.dp)
                    .appClickable {
                        // The caller turns this into RatingEvent.OnCloseClick. No separate confirm
                        // event exists.
                        onConfirm.invoke()
                    }
                    .background(Brush.verticalGradient(LocalAppColors.current.buttonGradient), RoundedCornerShape(24.dp))
                    .wrapContentSize()
            )
            // With the input shown, "No thanks" sits 8dp below Confirm. Without it, the gap is
            // 16dp.
            verticalSpacer(8.dp)
        } else {
            verticalSpacer(16.dp)
        }

        // "No thanks" is shown in both branches. It has no fixed size, so only the text's own
        // bounds respond to taps.
        Text(
            stringResource(R.string.common_no_thanks), color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.caption, modifier = Modifier.appClickable(onClick = onNoThanks))
    }
}
