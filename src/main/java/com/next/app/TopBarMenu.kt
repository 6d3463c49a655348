/*
 * Builds the top bar's action icons in a row, each 24 dp, 8 dp apart and tinted from the shared
 * color state. A share icon is always shown, and a report icon appears only on another user's
 * profile. Taps go through bounceClick to the onShare and onReport callbacks.
 */
package com.next.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.vectorResource
import com.next.lovey.R

@Composable
internal fun TopBarMenu(
    onShare: () -> Unit,
    activity: UserProfileActivity,
    onReport: () -> Unit,
    color: State<Color>
) {
    // 操作图标组
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The share icon is the only one that passes bounce = true; the report icon uses
        // bounceClick's default.
        Icon(
            imageVector = vectorResource(R.drawable.ic_share),
            contentDescription = "share",
            tint = color.value,
            modifier = Modifier.weight(1f)
                            .size(24.dp)
                            .bounceClick(bounce = true, onClick = onShare)
        )
        // On the user's own profile isSelfProfile() is true, so the row holds only the share icon.
        if (!activity.isSelfProfile()) {
            Icon(
                imageVector = vectorResource(R.drawable.ic_more),
                contentDescription = "report",
                tint = color.value,
                modifier = Modifier
                                .size(24.dp)
                                .bounceClick(onClick = onReport)
            )
        }
    }
}
