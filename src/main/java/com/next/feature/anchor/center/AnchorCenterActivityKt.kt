/*
 * Builds the anchor center screen in Jetpack Compose: a full-screen background, a status bar
 * spacer, a top bar, an intro bar, a column holding a statistics panel, and a bottom start-working
 * button, all placed by a ConstraintLayout. AnchorCenterUi owns the date state. Tapping the
 * panel's date chip sets a flag that shows DatePickerDialog, whose confirm formats the picked
 * millis into a string; that string is stored for the chip and also forwarded to the caller.
 * DataPanel renders an AnchorPeriodData as an animated earnings line plus a three-column FlowRow
 * of DataSubset cells, padding incomplete rows with spacers. DataSubset splits each value into
 * number and unit and shows a loading indicator while the value is blank.
 */
package com.next.feature.anchor.center

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.data.response.AnchorCenterInfo
import app.data.response.AnchorPeriodData
import app.resources.state.CommonUtils
import com.next.base.ui.compose.AutoResizedText
import com.next.base.ui.compose.CustomColumn
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.WidthSpacer
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.appColorResource
import com.next.base.ui.compose.appPainterResource
import com.next.base.ui.compose.appStringResource
import com.next.feature.anchor.center.ui.AnchorCenterIntroBar
import com.next.feature.design.compose.FadeDirection
import com.next.feature.design.compose.FadedEdge
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.feature.design.compose.SimpleLoadingIndicator
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.animatedNumber
import com.next.lovey.R
import com.next.repository.repo.account.AccountRepository
import dimens.dpToSp

/**
 * Everything shown comes from state; the only local state is the picker state, the dialog flag and
 * the formatted date string. onConfirmChange defaults to a no-op, so callers that ignore date
 * changes still get the chip text updated locally.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnchorCenterUi(
    state: AnchorCenterInfo,
    onBack: () -> Unit,
    onStartWork: () -> Unit,
    onConfirmChange: (String) -> Unit = {},
) {
    val currentUser = remember { AccountRepository.getCurrentUser() }

    // The picker state is hoisted here rather than inside the dialog, so it keeps its selection
    // between openings. Reopening shows the last date picked in it, even one left with cancel,
    // while the chip text changes only on confirm. Years outside 2020..2030 can't be chosen.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = System.currentTimeMillis(),
        yearRange = IntRange(2020, 2030)
    )
    var showDatePicker by remember { mutableStateOf(false) }
    // Starts as the current date formatted by CommonUtils.formatDate, the same formatter the
    // dialog's confirm uses, so the chip text has one format before and after a change.
    var selectedDate by remember { mutableStateOf(CommonUtils.formatDate(System.currentTimeMillis())) }

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Refs for the first three children; list and button get theirs later with createRef,
        // which works the same inside the ConstraintLayout scope.
        val (statusBar, topBar, introBar) = createRefs()

        // Declared first so it is drawn beneath every later child; Crop fills the whole layout
        // without distortion, cutting off any overflow.
        Image(
            painter = appPainterResource(R.drawable.anchor_center_bg),
            contentDescription = "bg",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // The spacer sits at the parent top, and both the top bar and the intro bar are linked to
        // its bottom, so both clear the status bar.
        Box(modifier = Modifier.constrainAs(statusBar) { top.linkTo(parent.top) }) {
            StatusBarSpacer()
        }

        Box(modifier = Modifier.constrainAs(topBar) { top.linkTo(statusBar.bottom) }) {
            XTopAppBar(
                title = { appStringResource(R.string.common_anchor_center) },
                navigationIcon = { appPainterResource(R.drawable.ic_return_white) },
                titleColor = LocalAppColors.current.textPrimary,
                navigationIconColor = LocalAppColors.current.textPrimary,
                onBack = onBack,
            )
        }

        AnchorCenterIntroBar(Modifier.constrainAs(introBar) { top.linkTo(statusBar.bottom) })

        val list = createRef()
        // Spans from the intro bar's bottom to the parent's bottom; fillToConstraints makes its
        // height exactly that gap, and FadedEdge is given 30.dp and a vertical direction.
        CustomColumn(
            modifier = Modifier.constrainAs(list) {
                top.linkTo(introBar.bottom)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            }.FadedEdge(30.dp, FadeDirection.Vertical)
        ) {
            // Shows today's figures. The chip text comes from selectedDate, and tapping the chip
            // only raises the flag that makes the dialog below appear.
            DataPanel(
                isMonthDay = true,
                diamondInfo = state.today,
                modificationDate = selectedDate,
                onModificationDateChange = {
                    showDatePicker = true
                },
            ) {
                DataPanelTitle("Data")
            }
        }

        val button = createRef()
        // Composed after the list and anchored to the parent bottom, so where the two overlap the
        // button is drawn on top.
        Box(modifier = Modifier.constrainAs(button) { bottom.linkTo(parent.bottom) }) {
            PrimaryBrandButton.LagerText(
                text = appStringResource(R.string.anchor_start_working),
                onClick = { onStartWork() }
            )
        }

        // The dialog exists in composition only while the flag is set. onDismissRequest clears the
        // flag for outside taps, for cancel, and after OK, since the dialog's confirm calls it
        // after reporting the date.
        if (showDatePicker) {
            // On confirm the new string is stored first, updating the chip, and then passed to the
            // caller.
            DatePickerDialog(datePickerState = datePickerState, onConfirmChange = {
                selectedDate = it
                onConfirmChange(it)
            }, onDismissRequest = {
                showDatePicker = false
            })
        }
    }
}

/**
 * One statistics cell: the label on top, then either the value with its unit and description, or a
 * small loading indicator while the value is blank.
 */
@Composable
fun DataSubset(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    desc: String,
) {
    val labelStyle = LocalAppTypography.current.body.copy(
        color = LocalAppColors.current.textSecondary,
        fontWeight = FontWeight(300)
    )
    val valueStyle = LocalAppTypography.current.headline.copy(
        color = LocalAppColors.current.textPrimary,
        fontWeight = FontWeight(650)
    )
    // Cells with a non-blank description get 85.dp, which leaves room for the caption under the
    // value; all other cells get 55.dp.
    Column(
        modifier = modifier.height(if (desc.isNotBlank()) 85.dp else 55.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AutoResizedText(
            text = title,
            fontSize = labelStyle.fontSize,
            maxLines = 1,
            style = labelStyle
        )

        // Shows a loading indicator until a value is available
        AnimatedContent(
            targetState = value.isNotBlank(),
            label = "DataValueAnim"
        ) { valuePresent ->
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (valuePresent) {
                    val unitStyle = labelStyle.copy(fontSize = 16.sp)
                    // Split the value into its number and its unit
                    val trimmedValue = value.trim()
                    // Example: "12.5 h" gives number "12.5" and unit "h", and "300" gives "300"
                    // with no unit. Neither "1,200 coins" nor "abc" matches, because the comma or
                    // the letters break the digit run, so the whole string is shown as the number.
                    val match = Regex("^([0-9.]+)(?:\\s*)(\\D*)$").find(trimmedValue)
                    val (number, unit) = if (match != null && match.groupValues.size >= 3) {
                        match.groupValues[1] to match.groupValues[2].trim()
                    } else {
                        trimmedValue to ""
                    }
                    // The number keeps valueStyle; only the unit gets the smaller 16.sp label
                    // span. The two are joined by a non-breaking space so they never split.
                    val valueText = buildAnnotatedString {
                        append(number)
                        if (unit.isNotBlank()) {
                            withStyle(unitStyle.toSpanStyle()) {
                                append("\u00a0" + unit)
                            }
                        }
                    }
                    // Given a fixed 35.dp height, one line, and valueStyle's font size.
                    AutoResizedText(
                        text = valueText,
                        modifier = Modifier.height(35.dp),
                        fontSize = valueStyle.fontSize,
                        maxLines = 1,
                        style = valueStyle
                    )
                    // Up to two centred lines in the tertiary colour. This text is composed even
                    // when desc is blank, in which case the cell is only 55.dp tall.
                    AutoResizedText(
                        text = desc,
                        color = LocalAppColors.current.textTertiary,
                        fontSize = LocalAppTypography.current.caption.fontSize,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight(300),
                        maxLines = 2
                    )
                    WeightSpacer(1f)
                } else {
                    // Reached for any blank value, including the "-" placeholder cells DataPanel
                    // shows when there are no details.
                    SimpleLoadingIndicator(16f)
                }
            }
        }
    }
}

/**
 * Wraps Material3's DatePickerDialog. The fully qualified call inside is needed because this
 * function has the same simple name and would otherwise call itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
    datePickerState: DatePickerState,
    onConfirmChange: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    androidx.compose.material3.DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = {
                val selectedDate = datePickerState.selectedDateMillis ?: System.currentTimeMillis()
                onConfirmChange(CommonUtils.formatDate(selectedDate))
                onDismissRequest()
            }) {
                Text("ok", fontSize = 14.sp, fontWeight = FontWeight.W500, color = LocalAppColors.current.textSecondary)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) {
                Text("cancel", fontSize = 14.sp, fontWeight = FontWeight.W500, color = LocalAppColors.current.accent)
            }
        },
    ) {
        DatePicker(state = datePickerState)
    }
}

/**
 * isMonthDay adds the tappable date chip and trims the top padding from 16.dp to 12.dp. The title
 * slot fills the start of the earnings row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DataPanel(
    modifier: Modifier = Modifier,
    isMonthDay: Boolean = false,
    diamondInfo: AnchorPeriodData,
    modificationDate: String? = null,
    onModificationDateChange: () -> Unit = {},
    title: @Composable RowScope.() -> Unit,
) {
    val body1 = LocalAppTypography.current.body.copy(
        color = LocalAppColors.current.textSecondary,
        fontWeight = FontWeight(300)
    )
    val body2 = LocalAppTypography.current.headline.copy(
        color = LocalAppColors.current.textPrimary,
        fontWeight = FontWeight(650)
    )

    val configuration = LocalConfiguration.current

    // Clip and background share the 12.dp shape so the white card's corners match.
    // animateContentSize animates the card's height when its content changes, such as placeholder
    // cells being replaced by values of a different height.
    Box(
        modifier = modifier.padding(horizontal = 20.dp).fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = appColorResource(R.color.color_white_100), shape = RoundedCornerShape(12.dp)
            )
            .wrapContentHeight()
            .animateContentSize(),
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = if (isMonthDay) 12.dp else 16.dp, end = 16.dp, bottom = 16.dp)
                .wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Date selector header
            if (isMonthDay) {
                // appClickable comes before background and padding, so the whole chip, padding
                // included, responds to taps.
                Row(
                    modifier = Modifier
                        .align(Alignment.End)
                        .appClickable(onClick = onModificationDateChange)
                        .background(
                            color = LocalAppColors.current.chipBackground,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = appPainterResource(R.drawable.icon_date),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = LocalAppColors.current.textSecondary
                    )
                    // A null date shows as empty text, leaving only the two icons.
                    Text(
                        text = modificationDate ?: "",
                        color = LocalAppColors.current.textSecondary,
                        style = LocalAppTypography.current.label.copy(fontWeight = FontWeight(300))
                    )
                    // The arrow drawable is rotated 90 degrees in graphicsLayer, which changes
                    // only drawing, not the 12.dp layout size.
                    Icon(
                        painter = appPainterResource(R.drawable.setting_ic_arrow),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp).graphicsLayer { rotationZ = 90f },
                        tint = LocalAppColors.current.textSecondary
                    )
                }
            }

            // Title with the animated diamond earnings
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                title()
                // Pushes the earnings text to the row's end after the title.
                WeightSpacer(1f)
                // Keyed on totalEarn, so a new State object is made whenever the value changes;
                // animatedNumber receives that state together with 1500.
                val earn = remember(diamondInfo.totalEarn) {
                    derivedStateOf { diamondInfo.totalEarn }
                }
                val inlineContentId = "diamond"
                // The inline id reserves a slot at the start of the string, which the map below
                // fills with the diamond icon. The "/Earn" suffix uses the lighter body1 span,
                // while the number keeps body2.
                val earnText = buildAnnotatedString {
                    appendInlineContent(inlineContentId)
                    append(animatedNumber(earn, 1500).toString())
                    withStyle(body1.toSpanStyle()) {
                        append("/Earn")
                    }
                }
                Text(
                    text = earnText,
                    inlineContent = mapOf(
                        inlineContentId to InlineTextContent(
                            Placeholder(
                                dpToSp(24.dp), dpToSp(24.dp), PlaceholderVerticalAlign.TextCenter
                            )
                        ) {
                            Image(
                                painter = appPainterResource(R.drawable.icon_diamond),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    ),
                    style = body2
                )
            }

            // Statistics grid, three per row
            FlowRow(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                maxItemsInEachRow = 3
            ) {
                val statsData = diamondInfo.details

                if (statsData.isNotEmpty()) {
                    statsData.forEach { item ->
                        DataSubset(
                            Modifier.weight(1f),
                            item.label,
                            item.value,
                            item.desc,
                        )
                    }
                    // Fillers complete the last row. Five details give remainder 2 and one Spacer,
                    // so the last two cells keep a third of the width each instead of splitting
                    // the row in half; six details give no fillers.
                    val remainder = statsData.size % 3
                    val fillers = if (remainder == 0) 0 else 3 - remainder
                    repeat(fillers) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                } else {
                    // 占位
                    repeat(3) {
                        // Three cells with a "-" label and a blank value, each showing
                        // DataSubset's loading indicator until details arrive.
                        DataSubset(Modifier.weight(1f), "-", "", "")
                    }
                }
            }
        }
    }
}

/**
 * A RowScope extension, so it can be used only inside a Row, such as DataPanel's title slot. It
 * draws a 3.dp by 12.dp accent bar with rounded ends, an 8.dp gap, then the title in the accent
 * colour.
 */
@Composable
fun RowScope.DataPanelTitle(
    title: String
) {
    Spacer(
        modifier = Modifier.size(width = 3.dp, height = 12.dp).background(
            color = LocalAppColors.current.accent, shape = RoundedCornerShape(30.dp)
        )
    )
    WidthSpacer(8.dp)

    Text(
        text = title,
        style = LocalAppTypography.current.title.copy(
            color = LocalAppColors.current.accent,
            fontWeight = FontWeight(500)
        )
    )
}
