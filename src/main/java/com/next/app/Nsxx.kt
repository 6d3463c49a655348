/*
 * Shows a rating feedback form with five checkable reasons and a free-text field, and then a
 * thank-you screen. Tapping the top bar's end text turns the checked reasons into a string of
 * 1-based positions. That string and the trimmed text go to the view model as RateIntent.Submit.
 * If no reason is checked, a toast is shown instead. When onStateChanged receives
 * RateState.Submitted, setContent replaces the form with the success screen, whose OK button
 * finishes the activity. The reason map is shared between the clickable rows, which write it, and
 * the submit callback, which reads it.
 */
package com.next.app

import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.next.base.ui.framework.ComposeActivity

import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.colorRes
import androidx.compose.foundation.layout.Arrangement
import com.next.base.ui.compose.rememberDrawableResId
import com.next.base.ui.compose.stringRes
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.viewModels
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.clearFocusOnClick
import com.next.feature.design.compose.hideKeyboardOnClick
import com.next.feature.design.compose.pageBackground
import com.next.feature.rate.viewmodel.RateIntent
import com.next.feature.rate.viewmodel.RateState
import util.toast
import com.next.feature.rate.viewmodel.RateViewModel
import com.next.lovey.R

/**
 * Activity that hosts both the feedback form and its success screen; submits go through the
 * delegated view model.
 */
class Nsxx : ComposeActivity() {
    private val viewModel: RateViewModel by viewModels()
    /**
     * Buffer reused across submits and cleared at the start of each one, so earlier selections
     * never carry over. With reasons 1 and 3 checked it holds "1,3,", and that trailing comma is
     * sent as is.
     */
    private val selectedReasons = StringBuilder()
    override fun getPageName(): String = "page_rate_feedback"


    /**
     * Only RateState.Submitted is handled, and any other marker is ignored. Calling setContent
     * discards the form, so the text and checked state remembered in OnRateContent are lost after
     * a successful submit.
     */
    override fun onStateChanged(xEvent: UiMarker) {
        when(xEvent){
            is RateState.Submitted -> setContent {
                // The lambda passed as closeDom finishes the activity when OK is tapped.
                RateSuccessContent(
                    {
                        finish()
                    }
                )
            }
            else -> Unit
        }
    }

    /**
     * Connects the form's submit callback to the reason encoding and the view-model dispatch.
     */
    @Composable
    override fun ScreenContent() {
        OnRateContent(
            submitFeedback = { id, selectedItems ->
                selectedReasons.clear()
                // 1-based positions of the checked reasons, comma separated
                selectedItems.entries.forEachIndexed { index, (item, isSelected) ->
                    if (isSelected) {
                        // The index follows the map's entry order, and mutableMapOf keeps
                        // insertion order, so index 0 is reason 1. For example, entries false,
                        // true, false, true, false give "2,4,".
                        selectedReasons.append("${index + 1},")
                    }
                }
                if (selectedReasons.isNotEmpty()) {
                    // The text is trimmed only here, not while typing. Whether a submit happens
                    // depends only on checked reasons, so whitespace-only or empty feedback is
                    // still posted as an empty string.
                    viewModel.postIntent(RateIntent.Submit(id.trim(), selectedReasons.toString()))
                } else {
                    // When no reason is checked, nothing is posted and the rate_tips string is
                    // shown as a toast.
                    this@Nsxx.toast(getString(R.string.rate_tips))
                }
            }
        )
    }

    /**
     * Builds the form. selectedItems is a plain mutable map, not Compose state, so writing it
     * never triggers recomposition. Each row keeps its own state for drawing, and only
     * submitFeedback reads the map. The default callback does nothing.
     */
    @Composable
    fun OnRateContent(submitFeedback: (String, Map<String, Boolean>) -> Unit = { _: String, _: Map<String, Boolean> -> }) {
        var feedbackText by remember { mutableStateOf("") }
        // Keys are the localized reason strings, resolved once and remembered. If two strings were
        // equal they would merge into one entry, leaving four rows and shifting the positions sent
        // for later reasons.
        val selectedItems = remember {
            mutableMapOf(
                getString(R.string.rate_feedback_resons_1) to false,
                getString(R.string.rate_feedback_resons_2) to false,
                getString(R.string.rate_feedback_resons_3) to false,
                getString(R.string.rate_feedback_resons_4) to false,
                getString(R.string.rate_feedback_resons_5) to false
            )
        }

        // Root column filling the page; the two design-module click modifiers apply to taps
        // anywhere inside it.
        Column(Modifier.pageBackground().fillMaxSize().clearFocusOnClick().hideKeyboardOnClick()) {
            StatusBarSpacer()
            // The end text submits the current, untrimmed text together with the map. Back only
            // finishes, without submitting.
            XTopAppBar(
                title = { stringRes(R.string.rate) },
                navigationIcon = { rememberDrawableResId(R.drawable.ic_return_white, autoMirrored = true) },
                endText = stringRes(R.string.common_submit),
                centerTitle = true,
                height = 46.dp,
                onBack = { finish() },
                onEndClick = {
                    submitFeedback(feedbackText,selectedItems)
                }
            )
            // Only the body below the app bar scrolls; the bar and status-bar spacer stay fixed.
            Column(Modifier.verticalScroll(rememberScrollState()), horizontalAlignment = CenterHorizontally) {
                // Fixed 150dp header. Two decorative images are pinned to opposite top corners,
                // and the title column is drawn over them because it is declared last.
                Box(Modifier.height(150.dp).padding(horizontal = 20.dp), contentAlignment = androidx.compose.ui.Alignment.TopCenter) {
                    Image(
                        painter = rememberDrawableResId(R.drawable.rate_bg_unhappy),
                        contentDescription = null,
                        modifier = Modifier
                            .align(androidx.compose.ui.Alignment.TopStart).padding(start = 18.dp, top = 20.dp),
                        contentScale = ContentScale.Crop,
                    )
                    Image(
                        painter = rememberDrawableResId(R.drawable.rate_bg_happy),
                        contentDescription = null,
                        modifier = Modifier
                            .align(androidx.compose.ui.Alignment.TopEnd).padding(end = 18.dp),
                        contentScale = ContentScale.Crop,
                    )
                    // Offset 30dp from the top so the title sits below the top of the left image,
                    // which has a 20dp top inset.
                    Column(Modifier.padding(horizontal = 20.dp).padding(top = 30.dp), horizontalAlignment = CenterHorizontally) {
                        Text(
                            text = stringRes(R.string.rate_title),
                            style = TextStyle(
                                color = colorRes(R.color.color_white_100),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        )
                        VerticalSpacer(10.dp)
                        Text(
                            modifier = Modifier.height(40.dp).width(300.dp).padding(horizontal = 20.dp),
                            text = stringRes(R.string.rate_subtitle),
                            style = TextStyle(
                                color = colorRes(R.color.color_DCD0FE_70),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }

                // Fixed 340dp panel; SpaceEvenly spreads the five reason rows across that height
                // whatever their text length.
                Column(
                    verticalArrangement = Arrangement.SpaceEvenly,
                    modifier = Modifier.padding(top = 30.dp).padding(horizontal = 20.dp).height(340.dp).clip(RoundedCornerShape(20.dp)).background(colorRes(R.color.color_white_10)),
                ) {
                    // Iterates in insertion order. The destructured isSelected only seeds each
                    // row's local state the first time it is composed.
                    for ((item, isSelected) in selectedItems) {
                        // remember here depends on the row's position in the loop. The map's size
                        // and order never change, so each row keeps its own checked state across
                        // recompositions.
                        var checked by remember {
                            mutableStateOf(isSelected)
                        }
                        Row(modifier = Modifier.appClickable {
                            // The map is written from the old checked value before the local state
                            // flips, so both end up equal; for example, unchecked becomes map true
                            // and checked true.
                            selectedItems[item] = !checked
                            checked = !checked
                        }.padding(horizontal = 20.dp), verticalAlignment = CenterVertically) {
                            Text(
                                text = item,
                                style = TextStyle(
                                    color = colorRes(R.color.color_white_100),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    lineHeight = 20.sp
                                )
                            )
                            // Weighted spacer pushes the check icon to the row's end edge.
                            Spacer(modifier = Modifier.weight(1f))
                             // The icon follows the row's local state, not the map, and its
                             // content description reuses the reason text.
                             Image(
                                painter = if (checked) rememberDrawableResId(R.drawable.icon_checked) else rememberDrawableResId(R.drawable.icon_unchecked),
                                contentDescription = item,
                                modifier = Modifier.size(20.dp),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }

                VerticalSpacer(30.dp)
                // Aligned to the start even though the enclosing column centers its children.
                Text(
                    modifier = Modifier.padding(horizontal = 20.dp).align(androidx.compose.ui.Alignment.Start),
                    text = stringRes(R.string.rate_hint),
                    style = TextStyle(
                        color = colorRes(R.color.color_white_100),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium
                    )
                )

                VerticalSpacer(16.dp)
                // The same rate_hint string is used for the label above and for the placeholder.
                val cursorText = stringRes(R.string.rate_hint)
                // Tracks focus so the placeholder below can be hidden while the field is focused.
                var isFocus by remember { mutableStateOf(false) }
                // Longer input is truncated rather than rejected, so pasting 1,200 characters
                // keeps the first 1,000. Height is limited to between 140dp and 353dp. The border
                // is drawn after padding, so it hugs the field and not the 20dp margins.
                OutlinedTextField(
                    value = feedbackText,
                    // the feedback text is capped at 1000 characters
                    onValueChange = {feedbackText = it.substring(0, it.length.coerceAtMost(1000))},
                    modifier = Modifier.padding(horizontal = 20.dp).heightIn(140.dp, 353.dp).fillMaxSize().border(3.dp, color = colorRes(R.color.color_white_10), shape = RoundedCornerShape(12.dp)).onFocusChanged { isFocus = it.isFocused },
                    textStyle = TextStyle(
                        color = colorRes(R.color.color_white_100),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    ),
                    placeholder = {
                        // the hint is only shown while the field is not focused
                        if(!isFocus){
                            Text(
                                text = cursorText,
                                modifier = Modifier.fillMaxSize(),
                                color = colorRes(R.color.color_939292),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Start
                            )
                        }
                    },
                    singleLine = false,
                    shape = RoundedCornerShape(30.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = colorRes(R.color.color_white_100),
                        unfocusedTextColor = colorRes(R.color.color_white_100),
                        focusedBorderColor = colorRes(R.color.color_white_100),
                        unfocusedBorderColor = Color.Transparent,
                        focusedContainerColor = colorRes(R.color.color_black_10),
                        unfocusedContainerColor = colorRes(R.color.color_black_10),
                        cursorColor = colorRes(R.color.color_black_10),
                    ),
                )
                // Bottom gap so the text field does not end flush with the scrolled content.
                VerticalSpacer(16.dp)
            }
        }
    }

    /**
     * Empty override; the UI is built only through ScreenContent and setContent.
     */
    override fun initViews() {
    }

    /**
     * Thank-you screen. Its title is the literal "Rate", not a resource, so it is not localized
     * like the form's title. Back and OK both finish the activity, OK through closeDom.
     */
    @Composable
    private fun RateSuccessContent(closeDom: () ->Unit = {}){
        Column(Modifier.pageBackground(), horizontalAlignment = CenterHorizontally) {
            StatusBarSpacer()
            XTopAppBar(
                title = { "Rate" },
                navigationIcon = { rememberDrawableResId(R.drawable.ic_return_white, autoMirrored = true) },
                centerTitle = true,
                height = 46.dp,
                onBack = { finish() },
            )
            // This spacer and the one after the thanks text share the free height equally,
            // centering the image and text between the app bar and the button.
            Spacer(modifier = Modifier.weight(1f))
            val rateRes = rememberDrawableResId(R.drawable.rate_bg_feedback_success)
            Image(
                painter = rateRes,
                contentDescription = null,
            )
            VerticalSpacer(30.dp)
            Text(
                text = stringRes(R.string.rate_thanks),
                style = TextStyle(
                    color = colorRes(R.color.color_white_100),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.weight(1f))
            // Modifier order matters here. The 109dp bottom padding sits outside the clip and
            // background. The 121dp by 12dp padding comes after clickable, so the white pill and
            // the tap area both include that inner space around the OK text.
            Text(
                modifier = Modifier
                    .padding(bottom = 109.dp)
                    .clip(shape = RoundedCornerShape(30.dp))
                    .background(colorRes(R.color.white))
                    .clickable { closeDom() }
                    .padding(horizontal = 121.dp, vertical = 12.dp),
                text = stringRes(R.string.common_ok),
                style = TextStyle(
                    color = colorRes(R.color.color_black_100),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 30.sp
                )
            )
        }
    }
}
