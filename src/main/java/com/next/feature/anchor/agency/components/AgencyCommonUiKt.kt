/*
 * Shared styling for the agency screens: a padded, rounded surface card that stacks its children
 * with fixed spacing, and a modifier that paints a drawable stretched over its element.
 */
package com.next.feature.anchor.agency.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.painterResource
import com.next.lovey.R

@Composable
fun AgencyContentContainer(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Modifier order matters: the 20dp padding sits outside the clip and background, so the card
    // is inset from its parent, while the 8dp/16dp padding sits inside it; on a 360dp-wide parent
    // the card is 320dp wide and its content area 304dp.
    Column(
        modifier = modifier.padding(horizontal = 20.dp).fillMaxWidth().animateContentSize()
            .clip(RoundedCornerShape(12.dp)).background(
                color = LocalAppColors.current.surface
            ).padding(horizontal = 8.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Runs the caller's content with this Column as receiver, so every child gets the 14dp
        // spacing.
        content(this)
    }
}

@Composable
fun Modifier.agencyCenterBackground() = paint(
    painterResource(R.drawable.anchor_center_bg),
    contentScale = ContentScale.FillBounds
)
