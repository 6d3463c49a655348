/*
 * Draws one hobby tag as a single-line, pill-shaped text chip that calls onClick when tapped;
 * selection changes its fill and text color.
 */
package com.next.feature.main.me.profile.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.next.base.ui.compose.appColors
import com.next.base.ui.compose.appTypography
import com.next.base.ui.compose.bounceClick
import com.next.lovey.R

@Composable
fun HobbiesChip(
    text: String,
    isSelected: Boolean = false,
    onClick: () -> Unit
) {
    // 根据选中状态设置不同的样式
    val (borderColor, backgroundColor) = if (isSelected) {
        // 选中状态
        Pair(
            appColors.current.primary.copy(alpha = 0.2f),
            appColors.current.primary
        )
    } else {
        // 未选中状态
        Pair(
            appColors.current.primary.copy(alpha = 0.2f),
            appColors.current.primary.copy(alpha = 0.1f)
        )
    }
    
    // Border and background come before padding, so both span the padded area; the 56.dp corners
    // are clamped to half the chip's height whenever it is under 112.dp tall, giving fully round
    // ends.
    Text(
        modifier = Modifier
            .bounceClick(onClick = onClick)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(56.dp)
            )
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(56.dp)
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        text = text,
        style = appTypography.current.body.copy(fontWeight = FontWeight.W500),
        color = colorResource(if (isSelected) R.color.color_2F2F2F else R.color.color_666666),
        maxLines = 1
    )
}
