/*
 * Renders one group of greetings as a header row followed by each greeting in list order. The
 * header has a small accent bar and a title that carries the group number. Each greeting is drawn
 * by GreetingView, which receives both callbacks unchanged. This view holds no state of its own,
 * so any edits reach the caller only through those callbacks.
 */
package com.next.feature.anchor.greeting.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.stringResource
import com.next.data.model.im.GreetingType
import com.next.lovey.R
import app.im.message.Greeting

/**
 * groupId is used only in the title text. Both callbacks default to no-ops, so a caller that
 * passes neither gets a display-only group.
 */
@Composable
fun GreetingGroupView(
    modifier: Modifier = Modifier,
    groupId: Int,
    greetings: List<Greeting>,
    onContentChange: (String, Int) -> Unit = { _, _ -> },
    onTypeChange: (GreetingType, String, Int) -> Unit = { _, _, _ -> },
    ) {
    Column(
        modifier = modifier,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Accent bar in front of the group title
            Box(
                modifier = Modifier
                    .size(3.dp, 12.dp)
                    .background(
                        LocalAppColors.current.accent,
                        RoundedCornerShape(31),
                    ),
            )
            HorizontalSpacer(10.dp)
            Text(
                text = stringResource(R.string.greeting_settings_greeting_set) + " 0${groupId}",
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.title,
            )
        }
        VerticalSpacer(14.dp)
        // The greeting's position in this list is passed as greetingId, not any id stored in the
        // Greeting itself.
        greetings.forEachIndexed { index, message ->
            GreetingView(
                greetingId = index,
                greeting = message,
                onContentChange = onContentChange,
                onTypeChange = onTypeChange,
            )
            // Spacers go only between items, so three greetings get two 8dp gaps. An empty list
            // draws just the header and the 14dp spacer.
            if (index != greetings.lastIndex) VerticalSpacer(8.dp)
        }
    }
}
