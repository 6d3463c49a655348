/*
 * Renders a tooltip: a small triangle pointer above a rounded, shadowed text bubble, both aligned
 * to the end, showing the event description for the current language. The column's measured pixel
 * height is written into tipHeight after each layout that changes its size, so the caller can read
 * it to place the tip. Event config is collected as state, so a new emission recomposes the text.
 * In preview or inspection mode the language is fixed to English, so the repository is not
 * reached.
 */
package com.next.app

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.event.EventDataCenter

@Composable
internal fun IntimacyTipContent(tipHeight: MutableIntState) {
    Column(
        modifier = Modifier
            .padding(end = 15.dp)
            .onSizeChanged { tipHeight.intValue = it.height },
        horizontalAlignment = Alignment.End
    ) {
        // The 30.dp end padding moves the pointer in from the bubble's right edge. With the
        // column's 15.dp end padding, the pointer ends 45.dp from the outer end.
        Canvas(Modifier.padding(end = 30.dp).size(10.dp, 6.dp), onDraw = DrawTriangleCanvas)
        val event = EventDataCenter.eventConfig.collectAsState().value
        val language = if (LocalInspectionMode.current) {
            "en"
        } else {
            RepoHiltAccessor.get().commonRepository.currentLanguage()
        }
        // Falls back to English when there is no text for the current language.
        val descriptions = event.descriptions
        // If descriptions is null, or neither the language nor "en" has an entry, the text is
        // empty. The bubble is still drawn, with only its 10.dp padding.
        val description = descriptions?.get(language) ?: descriptions?.get("en") ?: ""
        val tipStyle = LocalAppTypography.current.body.copy(
            color = LocalAppColors.current.textPrimary,
            fontWeight = FontWeight(300)
        )
        // Shadow and background come before padding, so the 10.dp padding falls inside the rounded
        // bubble. widthIn caps the bubble at 220.dp, so longer text wraps instead of widening it.
        Text(
            text = description,
            modifier = Modifier
                .shadow(8.dp, RoundedCornerShape(10.dp))
                .widthIn(max = 220.dp)
                .background(LocalAppColors.current.background, RoundedCornerShape(10.dp))
                .padding(10.dp)
                .wrapContentSize(),
            style = tipStyle
        )
    }
}
