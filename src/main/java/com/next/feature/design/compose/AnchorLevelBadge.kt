package com.next.feature.design.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.painterResource
import com.next.data.model.user.AnchorLevel
import com.next.lovey.R

/**
 * 显示主播等级
 */
@Composable
fun AnchorLevelBadge(
    size: Float,
    level: AnchorLevel,
    modifier: Modifier = Modifier
) {
    // Shows the drawable matching the given AnchorLevel as a square image whose side is size in
    // dp, so size 24 gives 24.dp by 24.dp, with the caller's modifier applied before the size.
    Image(
        painterResource(
            id = when (level) {
                // This when has no else branch, so any new AnchorLevel value needs its own
                // drawable here.
                AnchorLevel.LEVEL_S -> R.drawable.anchor_level_s
                AnchorLevel.LEVEL_A -> R.drawable.anchor_level_a
                AnchorLevel.LEVEL_B -> R.drawable.anchor_level_b
                AnchorLevel.LEVEL_C -> R.drawable.anchor_level_c
                AnchorLevel.LEVEL_X -> R.drawable.anchor_level_x
            }
        ),
        contentDescription = "anchor level",
        modifier = modifier.size(size.dp)
    )
}
