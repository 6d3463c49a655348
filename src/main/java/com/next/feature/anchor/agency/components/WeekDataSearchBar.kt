/*
 * Renders a week picker bar: a button showing the current week's label, with an arrow that flips,
 * and a clickable box beside it that calls onClear. The bar and the button record their measured
 * size into remembered int state. The dropdown reads that state for its width and vertical offset
 * when it opens. Picking an item forwards it to onSelected and closes the menu. highlightWeekColor
 * colours each "Week N" run in a label, both in the button and in the menu rows.
 */
package com.next.feature.anchor.agency.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.localizedString
import com.next.feature.design.compose.dropdowns.Selectable
import com.next.feature.design.compose.dropdowns.SelectableDropdownMenu
import com.next.lovey.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import app.util.WeekData

@Composable
fun WeekDataSearchBar(
    modifier: Modifier = Modifier,
    currentWeekData: WeekData?,
    items: List<Selectable<WeekData>>,
    onSelected: (Selectable<WeekData>) -> Unit,
    onClear: () -> Unit
) {
    val density = LocalDensity.current
    // Measured width of the whole bar, used as the dropdown width
    val rowWidth = remember { mutableIntStateOf(0) }
    // Measured height of the selector button, used as the dropdown's vertical offset
    val buttonHeight = remember { mutableIntStateOf(0) }
    // Only this flag controls whether the menu is shown. The button toggles it, and both the
    // menu's dismiss callback and a selection reset it to false.
    var expanded by remember { mutableStateOf(false) }

    Row(
        modifier = modifier.onSizeChanged { rowWidth.intValue = it.width },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes this box take all width left after the spacer and the clear box. It
        // also anchors the dropdown, which is composed inside it.
        Box(modifier = Modifier.weight(1f)) {
            Button(
                modifier = Modifier.onSizeChanged { buttonHeight.intValue = it.height },
                onClick = { expanded = !expanded },
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Black.copy(alpha = 0.6f),
                ),
                border = BorderStroke(1.dp, Color(0xFFDCDCDC)),
                contentPadding = PaddingValues(
                    horizontal = 8.dp,
                    vertical = 10.dp
                )
            ) {
                val categoryColor = LocalAppColors.current.categoryText
                // Shows an empty string when currentWeekData or its displayText is null. The
                // button label uses categoryColor for the week run, while the menu rows use
                // highlightColor.
                Text(
                    text = currentWeekData?.displayText?.let { highlightWeekColor(categoryColor, it) }
                        ?: AnnotatedString(""),
                    color = LocalAppColors.current.primaryText,
                    style = LocalAppTypography.current.title
                )
                // The Button content is a row, so this spacer pushes the arrow icon to the far
                // end.
                WeightSpacer(1f)
                // Animates between 0 and -180 degrees, so the arrow turns upside down while the
                // menu is open and back when it closes.
                val rotation by animateFloatAsState(if (expanded) -180f else 0f)
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier.graphicsLayer {
                        rotationZ = rotation
                    },
                )
            }

            // The menu composes only after a click, and by then both onSizeChanged callbacks have
            // run. So its width and offset are not the initial zeros.
            if (expanded) {
                val highlightColor = LocalAppColors.current.highlightText
                val textStyle = LocalAppTypography.current.title.copy(color = LocalAppColors.current.primaryText)
                SelectableDropdownMenu(
                    items,
                    { weekData: WeekData -> highlightWeekColor(highlightColor, weekData.displayText) },
                    textStyle,
                    { expanded = false },
                    { weekData: WeekData -> weekData.weekNumber },
                    { month: Selectable<WeekData> ->
                        onSelected(month)
                        // Closes after onSelected returns, so the caller sees the choice before
                        // the menu leaves composition.
                        expanded = false
                    },
                    Modifier.width(with(density) { rowWidth.intValue.toDp() }),
                    IntOffset(0, buttonHeight.intValue),
                    200.dp,
                    PaddingValues(vertical = 8.dp)
                )
            }
        }
        HorizontalSpacer(8.dp)
        // Clicking this box calls onClear, not onSelected. It does not change expanded.
        Box(
            modifier = Modifier
                .appClickable(onClick = onClear)
                .clip(RoundedCornerShape(8.dp))
                .background(LocalAppColors.current.cardBackground)
                .padding(8.dp)
        ) {
            Text(
                localizedString(R.string.common_search),
                color = LocalAppColors.current.secondaryText,
                style = LocalAppTypography.current.body,
            )
        }
    }
}

/**
 * Builds a string with every non-overlapping "Week <digits>" match coloured and the rest appended
 * unstyled. For example, "Top Week 3 list" matches indices 4..9. "Top " is appended plain, "Week
 * 3" is coloured, lastIndex becomes 10, and " list" is appended after the loop.
 */
fun highlightWeekColor(color: Color, text: String): AnnotatedString {
    val regex = "Week \\d+".toRegex()

    return buildAnnotatedString {
        val matches = regex.findAll(text).toList()
        // Text with no match is returned unchanged, with no spans.
        if (matches.isEmpty()) {
            append(text)
            return@buildAnnotatedString
        }

        var lastIndex = 0
        matches.forEach { match ->
            val start = match.range.first
            // Regex ranges are inclusive, so the exclusive end for substring is last + 1.
            val end = match.range.last + 1

            // This skips an empty plain segment when a match starts at index 0 or right after the
            // previous match.
            if (start > lastIndex) {
                append(text.substring(lastIndex, start))
            }

            withStyle(
                SpanStyle(
                    color = color
                )
            ) {
                append(match.value)
            }

            lastIndex = end
        }

        // This appends the plain tail after the last match, if any is left.
        if (lastIndex < text.length) {
            append(text.substring(lastIndex))
        }
    }
}
