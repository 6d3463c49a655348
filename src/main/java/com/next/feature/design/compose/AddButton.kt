// Written from its caller (the profile editor's video slot, MediaItemContent): an empty slot's add tile.
package com.next.feature.design.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.drawablePainter
import com.next.lovey.R

/** A size tile with 8dp corners and the add icon in its middle (32dp when large, else 24dp); a tap runs onAddClick. */
@Composable
fun AddButton(size: DpSize, isLarge: Boolean, onAddClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(8.dp))
            .background(LocalAppColors.current.cardBackground, RoundedCornerShape(8.dp))
            .clickable(onClick = onAddClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = drawablePainter(R.drawable.ic_circle_add),
            contentDescription = null,
            modifier = Modifier.size(if (isLarge) 32.dp else 24.dp),
            tint = LocalAppColors.current.primary
        )
    }
}
